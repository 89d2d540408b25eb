/*
 * Binds a list of time-slot cards, each showing either a running countdown or the slot's start
 * hour, depending on whether the item is selected and whether its status code is "on". The
 * remaining seconds are kept per bean instance in an identity map and anchored to
 * SystemClock.elapsedRealtime, so rebinding the same row carries on from the time already spent
 * instead of restarting. When either countdown view stops, a MessageEvent with code 6 is posted on
 * the default EventBus. The three static helpers split a second count into hours, minutes and
 * seconds for the countdown views.
 */
package w2a.IxsaZa.cn.ui.xianshi.adapter;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.ShuCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.hongziCountDownView;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;

public class KilllisttimeAdapter extends BaseQuickAdapter<KilltimeselectBean, BaseViewHolder> {

    /**
     * Keyed by object identity rather than equals, so two equal beans each get their own deadline;
     * each value holds the deadline in elapsedRealtime milliseconds and the getLasthour value it
     * was built from.
     */
    private final Map<KilltimeselectBean, long[]> endTimes = new IdentityHashMap<>();

    private int remainingSeconds(KilltimeselectBean item) {
        long now = SystemClock.elapsedRealtime();
        long[] entry = endTimes.get(item);
        // A new deadline is built on the first bind, or when getLasthour has changed since, so a
        // bean carrying a new duration restarts its countdown.
        if (entry == null || entry[1] != item.getLasthour()) {
            // Multiplying by 1000L keeps the product in long arithmetic; for example, lasthour 90
            // at now 1000 ms gives a deadline of 91000.
            entry = new long[]{now + item.getLasthour() * 1000L, item.getLasthour()};
            endTimes.put(item, entry);
        }
        // Continuing that example at now 31000 returns 60; a passed deadline is clamped to 0
        // rather than going negative.
        return (int) Math.max(0, (entry[0] - now) / 1000);
    }

    /**
     * 有参构造函数
     */
    public KilllisttimeAdapter(List<KilltimeselectBean> data) {
        super(R.layout.killlisttime_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, KilltimeselectBean item) {
        //设置标题
        helper.setText(R.id.xianshitime_title, item.getStatustv());


        // Each branch below sets the visibility of all four views, because recycled rows keep
        // whatever the previous item left visible.
        RoundTextView xuandao = helper.getView(R.id.xianshitime_xuandao_rt);
        RoundRelativeLayout xuanbudao = helper.getView(R.id.xianshitime_xuanbudao_round);
        hongziCountDownView bangdingC = helper.getView(R.id.xianshitime_xuanbudao_count);
        TextView unbangding = helper.getView(R.id.xianshitime_nobudao_tv);
        ShuCountDownTimerView noReady = helper.getView(R.id.xianshitime_nobudao_count);


        //判断大张选中没选中
        if (item.getSelect() == 1) {
            //判断当前时间卡片是结束还是未结束
            if (item.getStatuscode().equals("on")) {
                //时间没结束
                xuandao.setVisibility(View.GONE);
                xuanbudao.setVisibility(View.VISIBLE);
                unbangding.setVisibility(View.GONE);
                noReady.setVisibility(View.GONE);


                //设置倒计时数据
                int left = remainingSeconds(item);
                // For example, left 3725 gives 1 hour, 2 minutes and 5 seconds.
                bangdingC.setTime(transfomshi(left), transfomfen(left),
                        transfommiao(left));
                // getLasthour is read as remaining seconds when the item is first bound; later
                // binds continue from the time that has elapsed since then.
                bangdingC.start();

                //设置倒计时结束之后的事情
                bangdingC.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                    @Override
                    public void onStop() {
                        // Both countdown views post the same event when they stop.
                        EventBus.getDefault().post(new MessageEvent(6, "daojishi"));

                    }
                });
            } else {
                //时间结了
                xuandao.setVisibility(View.VISIBLE);
                xuanbudao.setVisibility(View.GONE);
                unbangding.setVisibility(View.GONE);
                noReady.setVisibility(View.GONE);
                //如果当前时间大于卡片时间 
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > item.getTime()) {
                    // If the current hour equals the slot hour, the comparison is false and no
                    // prefix is added; at 15 o'clock a slot at 10 reads "明日10:00".
                    xuandao.setText("明日" + item.getTime() + ":00");
                } else {
                    xuandao.setText(item.getTime() + ":00");
                }

            }
        } else {
            //判断当前时间卡片是结束还是未结束
            if (item.getStatuscode().equals("on")) {
                //时间没结束
                xuandao.setVisibility(View.GONE);
                xuanbudao.setVisibility(View.GONE);
                unbangding.setVisibility(View.GONE);
                noReady.setVisibility(View.VISIBLE);
                //设置倒计时数据
                int left = remainingSeconds(item);
                // The unselected card uses a different countdown view, but its time is computed
                // from the same map entry.
                noReady.setTime(transfomshi(left), transfomfen(left),
                        transfommiao(left));
                noReady.start();
                //设置倒计时结束之后的事情
                noReady.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                    @Override
                    public void onStop() {
                        EventBus.getDefault().post(new MessageEvent(6, "daojishi"));

                    }
                });
            } else {
                //时间结了
                xuandao.setVisibility(View.GONE);
                xuanbudao.setVisibility(View.GONE);
                // The unselected ended card shows its hour in a plain TextView instead of the
                // rounded one.
                unbangding.setVisibility(View.VISIBLE);
                noReady.setVisibility(View.GONE);
                //如果当前时间大于卡片时间 
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > item.getTime()) {
                    unbangding.setText("明日" + item.getTime() + ":00");
                } else {
                    unbangding.setText(item.getTime() + ":00");
                }
            }
        }
    }

    /**
     * 秒数转化小时
     */
    public static int transfomshi(int i) {
        // Integer division drops the remainder: 3725 gives 1.
        int hour = i / 3600;

        return hour;
    }

    /**
     * 秒数转化分
     */
    public static int transfomfen(int i) {
        // The seconds left after whole hours are divided into minutes: 3725 % 3600 = 125, and 125
        // / 60 = 2.
        int minute = i % 3600 / 60;

        return minute;
    }

    /**
     * 秒数转化秒
     */
    public static int transfommiao(int i) {
        // Same as i % 60, since 3600 is a multiple of 60: 3725 gives 5.
        int sencond = i % 3600 % 60;

        return sencond;
    }
}
