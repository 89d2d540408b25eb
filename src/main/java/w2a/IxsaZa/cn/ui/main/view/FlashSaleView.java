/*
 * Shows the home page flash-sale block: either a running countdown or a not-started text, plus
 * four banner slots filled from a FirstBean. The constructor inflates the layout and binds every
 * child view once, so setData can be called again on each data refresh. setData picks the header
 * mode from now_hour and passes the seconds in last_hour to the static helpers, which split them
 * into hours, minutes and seconds for the timer. It then shows or hides each slot depending on
 * whether its list has items.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

/**
 * 首页限时购 view
 */
public class FlashSaleView extends LinearLayout {
    /**
     * Four banner slots, fed from the bean's lists list1 to list4 in the same order.
     */
    private final XianshibannerView2 fiash_sale_1;
    private final XianshibannerView2 fiash_sale_2;
    private final XianshibannerView2 fiash_sale_3;
    private final XianshibannerView2 fiash_sale_4;
    private final TextView firstxianshi_weikai;
    private final SnapUpCountDownTimerView snapUpCountDownTimerView;
    /**
     * Container of the countdown timer: the container is shown or hidden as a whole, while the
     * timer inside is only set and started.
     */
    private final View snapUpCountDownTimerView_layout;

    public FlashSaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_flash_sale, this, true);
        snapUpCountDownTimerView_layout = findViewById(R.id.snapUpCountDownTimerView_layout);
        snapUpCountDownTimerView = findViewById(R.id.snapUpCountDownTimerView);
        firstxianshi_weikai = findViewById(R.id.firstxianshi_weikai);
        fiash_sale_1 = findViewById(R.id.fiash_sale_1);
        fiash_sale_2 = findViewById(R.id.fiash_sale_2);
        fiash_sale_3 = findViewById(R.id.fiash_sale_3);
        fiash_sale_4 = findViewById(R.id.fiash_sale_4);

    }

    public void setData(FirstpageBean.DataBean.HourBean.FirstBean first, SnapUpCountDownTimerView.onStopListenter mOnStopListenter) {
        // 判断是否开始
        // 限时抢购倒计时设置
        String now_hour = first.getNow_hour();
        // now_hour must be non-null here because equals is called on it; only the exact value "on"
        // counts as a running sale, and any other value shows the text instead.
        if (now_hour.equals("on")) {
            snapUpCountDownTimerView_layout.setVisibility(View.VISIBLE);
            firstxianshi_weikai.setVisibility(View.GONE);
            // last_hour is a number of seconds split into hours, minutes and seconds; for example,
            // 3725 gives 1, 2 and 5.
            int shitime = transfomshi(first.getLast_hour());
            int fentime = transfomfen(first.getLast_hour());
            int mtime = transfommiao(first.getLast_hour());
            snapUpCountDownTimerView.setTime(shitime, fentime, mtime);
            snapUpCountDownTimerView.start();
            snapUpCountDownTimerView.setOnStopListenter(mOnStopListenter);
        } else {
            snapUpCountDownTimerView_layout.setVisibility(View.GONE);
            firstxianshi_weikai.setVisibility(View.VISIBLE);
            // The text is last_str followed directly by last_title, with no separator added.
            firstxianshi_weikai.setText(first.getLast_str() + first.getLast_title());
        }
        List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> list1 = first.getList1();
        List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> list2 = first.getList2();
        List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> list3 = first.getList3();
        List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> list4 = first.getList4();
        // INVISIBLE, unlike GONE, keeps an empty slot's space, so the other slots stay where they
        // are; a null or empty list hides its slot without giving it new data.
        if (list1 != null && list1.size() > 0) {
            fiash_sale_1.setArticleList(list1);
            fiash_sale_1.setVisibility(View.VISIBLE);
        } else {
            fiash_sale_1.setVisibility(View.INVISIBLE);
        }
        if (list2 != null && list2.size() > 0) {
            fiash_sale_2.setArticleList(list2);
            fiash_sale_2.setVisibility(View.VISIBLE);
        } else {
            fiash_sale_2.setVisibility(View.INVISIBLE);
        }
        if (list3 != null && list3.size() > 0) {
            fiash_sale_3.setArticleList(list3);
            fiash_sale_3.setVisibility(View.VISIBLE);
        } else {
            fiash_sale_3.setVisibility(View.INVISIBLE);
        }
        if (list4 != null && list4.size() > 0) {
            fiash_sale_4.setArticleList(list4);
            fiash_sale_4.setVisibility(View.VISIBLE);
        } else {
            fiash_sale_4.setVisibility(View.INVISIBLE);
        }

    }

    public static int transfomshi(int time) {
        return time / 3600;
    }

    public static int transfomfen(int time) {
        return time % 3600 / 60;
    }

    public static int transfommiao(int time) {
        // Because 3600 is a multiple of 60, this equals time % 60.
        return time % 3600 % 60;
    }


}
