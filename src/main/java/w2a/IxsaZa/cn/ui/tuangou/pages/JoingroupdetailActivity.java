/*
 * Shows one group-buy team: the team id comes from MyRouter, a GET request loads the team, and the
 * response fills the goods info, a countdown, the avatar strip and an HTML description. Within
 * initView, the layout and adapter are set up before the request starts, so the success handler
 * can refill ordersBeans and notify the adapter. The activity owns ordersBeans and shares it with
 * JoingroupheadAdapter. Clicks either close the page or open PindetailActivity with the same team
 * id.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.LvziCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.tuangou.adapter.JoingroupheadAdapter;
import w2a.IxsaZa.cn.ui.tuangou.bean.TeamgroupdetailBean;

public class JoingroupdetailActivity extends ToolbarActivity {

    @BindView(R.id.joingroupdetail_close)
    ImageView joingroupdetailClose;
    @BindView(R.id.joingroupdetail_dao)
    LvziCountDownTimerView joingroupdetailDao;
    @BindView(R.id.joingroupdetail_title)
    RelativeLayout joingroupdetailTitle;
    @BindView(R.id.joingroupdetail_img)
    ImageView joingroupdetailImg;
    @BindView(R.id.joingroupdetail_people)
    RoundTextView joingroupdetailPeople;
    @BindView(R.id.joingroupdetail_money)
    TextView joingroupdetailMoney;
    @BindView(R.id.joingroupdetail_danwei)
    TextView joingroupdetailDanwei;
    @BindView(R.id.joingroupdetail_name)
    TextView joingroupdetailName;
    @BindView(R.id.joingroupdetail_head_recy)
    RecyclerView joingroupdetailHeadRecy;
    @BindView(R.id.joingroupdetail_chapeople)
    TextView joingroupdetailChapeople;
    @BindView(R.id.joingroupdetail_shengyu)
    TextView joingroupdetailShengyu;
    @BindView(R.id.joingroupdetail_web)
    MyWebView joingroupdetailWeb;
    @BindView(R.id.joingroupdetail_pin)
    RoundTextView joingroupdetailPin;
    @BindView(R.id.joingroupdetail_pinxiang)
    RelativeLayout joingroupdetailPinxiang;
    /**
     * Read from the router in initView. It is then used both as the request parameter and when
     * opening the member detail page.
     */
    private int teamid;
    JoingroupheadAdapter joingroupheadAdapter;
    /**
     * The adapter is built over this list, so the success handler refills it in place rather than
     * assigning a new list.
     */
    List<TeamgroupdetailBean.DataBean.OrdersBean> ordersBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_joingroupdetail;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        Window window = getWindow();
        // Drawing the system bar background is what lets setStatusBarColor take effect; here it
        // makes the status bar white.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height keeps the title bar below the status bar.
        // The new params replace any margins set in the layout.
        params.setMargins(0, statusBarHeight, 0, 0);
        joingroupdetailTitle.setLayoutParams(params);
        teamid = MyRouter.getInt("teamid");
        joingroupheadAdapter = new JoingroupheadAdapter(ordersBeans);
        // A span count of one with horizontal orientation makes the grid a single horizontal row
        // of avatars.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        joingroupdetailHeadRecy.setLayoutManager(gridLayoutManager);
        joingroupdetailHeadRecy.setAdapter(joingroupheadAdapter);
        // The request starts only after the adapter is attached, so the success handler has an
        // adapter to notify.
        showteamgroupdetail();
    }

    /**
     * Fetches the team detail with the stored token and the team id, using 30-second write, read
     * and connect timeouts and a cookie interceptor. Both callbacks write straight into this
     * activity's views.
     */
    private void showteamgroupdetail() {
        EasyHttp.get("/api/groups/teamDetail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("teamid", teamid + "")
                .writeTimeOut(30 * 1000)//写入超时,
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加公共请求参数
                .retryDelay(500)//超时重试延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a failed request, the message is logged and a load-failed toast is
                        // shown. The page keeps whatever it showed before.
                        Log.d("zzzzzzzzzzzzz2", String.valueOf(e.getMessage()));
                        Toast.makeText(JoingroupdetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        // Any parse error or missing nested object lands in the catch below, which
                        // leaves the page unfilled and shows a message.
                        try {
                            TeamgroupdetailBean teamgroupdetailBean = FastJsonUtils.jsonToObject(string, TeamgroupdetailBean.class);
                            // A code of 1 means the data is usable. Any other code shows the
                            // server's msg as a toast and changes nothing on the page.
                            if (teamgroupdetailBean.getCode() == 1) {
                                // lasttime is in seconds and is split like the adapter helpers
                                // split it. For example, 3725 gives 1 hour, then the remainder 125
                                // gives 2 minutes and 5 seconds.
                                int shi = transfomshi(teamgroupdetailBean.getData().getGroups().getLasttime());
                                int fen = transfomfen(teamgroupdetailBean.getData().getGroups().getLasttime());
                                int miao = transfommiao(teamgroupdetailBean.getData().getGroups().getLasttime());
                                joingroupdetailDao.setTime(shi, fen, miao);
                                joingroupdetailDao.start();
                                Glide.with(JoingroupdetailActivity.this).load(teamgroupdetailBean.getData().getGoods().getThumb()).into(joingroupdetailImg);
                                joingroupdetailName.setText(teamgroupdetailBean.getData().getGoods().getTitle());
                                joingroupdetailPeople.setText(teamgroupdetailBean.getData().getGoods().getGroupnum() + "人成团");
                                joingroupdetailMoney.setText(teamgroupdetailBean.getData().getGoods().getGroupsprice());
                                joingroupdetailDanwei.setText("/" + teamgroupdetailBean.getData().getGoods().getUnits());
                                // With need equal to 2, this reads 还差2人拼团成功, meaning two more
                                // people are needed for the group to succeed.
                                joingroupdetailChapeople.setText("还差" + teamgroupdetailBean.getData().getGroups().getNeed() + "人拼团成功");
                                joingroupdetailShengyu.setText(teamgroupdetailBean.getData().getGroups().getSuccess() + " ");
                                // The list is cleared first so that a repeated load does not
                                // duplicate avatars.
                                ordersBeans.clear();
                                ordersBeans.addAll(teamgroupdetailBean.getData().getOrders());
                                // Adds one blank order for each missing member, so the strip shows
                                // empty slots. For example, 2 joined orders with need 3 give 5
                                // rows. A need of zero or less adds none.
                                for (int i = 0; i < teamgroupdetailBean.getData().getGroups().getNeed(); i++) {
                                    ordersBeans.add(new TeamgroupdetailBean.DataBean.OrdersBean());
                                }
                                // The list was changed in place, so only a full notify makes the
                                // adapter redraw it.
                                joingroupheadAdapter.notifyDataSetChanged();
                                setweb(teamgroupdetailBean.getData().getGoods().getContent());
                            } else {
                                Toast.makeText(JoingroupdetailActivity.this, teamgroupdetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("zzzzzzzzzzzzz1", String.valueOf(e.getMessage()));
                            Toast.makeText(JoingroupdetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void setweb(String nashangd) {
        // Loads the goods HTML from a string. With a null base URL, relative links and image paths
        // have no base to resolve against.
        joingroupdetailWeb.loadDataWithBaseURL(null, nashangd, "text/html", "utf-8", null);

    }

    /**
     * Same split as in TuangoupeopleAdapter: whole hours first, then the minutes and seconds of
     * the remainder.
     */
    public static int transfomshi(int time) {
        return time / 3600;
    }

    /**
     * Minutes within the current hour, from 0 to 59 for non-negative input.
     */
    public static int transfomfen(int time) {
        int x = time % 3600;
        return x / 60;
    }

    /**
     * Seconds within the minute. Since 60 divides 3600, the first modulo does not change the
     * result.
     */
    public static int transfommiao(int time) {
        int x = time % 3600;
        return x % 60;
    }

    @OnClick({R.id.joingroupdetail_close, R.id.joingroupdetail_pinxiang, R.id.joingroupdetail_pin})
    public void onClick(View view) {
        /**
         * 快速点击
         */
        if (MainModel.isFastClick()) {
            return;
        }
        // Each id is bound to onClick through the annotation above. The branch is chosen from the
        // id of the clicked view.
        switch (view.getId()) {
            case R.id.joingroupdetail_close:
                finish();
                break;
            case R.id.joingroupdetail_pinxiang:
                // Passes the team id on under the same key it was read from, so PindetailActivity
                // shows the same team.
                MyRouter.getInstance().withInt("teamid", teamid).navigation(JoingroupdetailActivity.this, PindetailActivity.class, false);
                break;
            case R.id.joingroupdetail_pin:
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
