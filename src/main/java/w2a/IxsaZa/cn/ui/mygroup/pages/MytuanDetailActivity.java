/*
 * Shows one group-buy team: a countdown, the goods image, title and price, member avatars with
 * empty slots for members still needed, and the goods' HTML description. initView sets up the
 * status bar and title offset, reads teamid from the router, attaches a horizontal avatar list and
 * starts the detail request. The request's success callback then fills every view. teamid is
 * shared between that request and the click handler that opens PindetailActivity for the same
 * team.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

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
import w2a.IxsaZa.cn.ui.tuangou.pages.PindetailActivity;

public class MytuanDetailActivity extends ToolbarActivity {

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
    @BindView(R.id.joingroupdetail_pinxiang)
    RelativeLayout joingroupdetailPinxiang;

    /**
     * Handles both bound views: close finishes the activity, and the pinxiang row opens
     * PindetailActivity.
     */
    @OnClick({R.id.joingroupdetail_close, R.id.joingroupdetail_pinxiang})
    public void onClick(View view) {
        // Clicks that MainModel.isFastClick flags are dropped before any branch runs.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.joingroupdetail_close:
                finish();
                break;
            case R.id.joingroupdetail_pinxiang:
                // Passes the current teamid under the same "teamid" key this activity reads in
                // initView.
                MyRouter.getInstance().withInt("teamid", teamid).navigation(this, PindetailActivity.class, false);
                break;

        }

    }

    /**
     * The list instance is the avatar adapter's data, so it must be changed in place
     * (clear/addAll), never reassigned, for notifyDataSetChanged to show the change.
     */
    List<TeamgroupdetailBean.DataBean.OrdersBean> ordersBeans = new ArrayList<>();
    JoingroupheadAdapter joingroupheadAdapter;
    /**
     * Stays 0 until initView reads it from the router.
     */
    private int teamid;

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        Window window = this.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        int statusBarheight = AppUtils.getStatusBarHeight();
        // These new params replace the title bar's existing ones entirely: MATCH_PARENT width,
        // WRAP_CONTENT height, and a top margin equal to the status bar height so the bar sits
        // below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,statusBarheight,0,0);
        joingroupdetailTitle.setLayoutParams(layoutParams);
        // teamid must be set before showteamgroupdetail runs, because the request sends it as a
        // parameter.
        teamid = MyRouter.getInt("teamid");
        joingroupheadAdapter = new JoingroupheadAdapter(ordersBeans);
        // A span count of 1 in horizontal orientation gives a single row of avatars that scrolls
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        //设置为横向
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        joingroupdetailHeadRecy.setLayoutManager(gridLayoutManager);
        joingroupdetailHeadRecy.setAdapter(joingroupheadAdapter);
        // The request is asynchronous; views fill in later on success, and ordersBeans stays empty
        // until then.
        showteamgroupdetail();
    }

    /**
     * Fetches the team detail asynchronously. On code 1 it fills the views; on any other code it
     * toasts the server's msg. A parse or bind exception is logged and shows a message, and views
     * not yet filled stay as they were.
     */
    private void showteamgroupdetail() {
        // GET with the stored token as a header and teamid sent as a string. All three timeouts
        // are 30 000 ms (1000 * 30), retries are spaced 500 ms apart, and syncRequest(false)
        // delivers the result through the callbacks.
        EasyHttp.get("/api/groups/teamDetail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("teamid", teamid+"")
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Transport or API errors show the exception message as a toast and log
                        // it.
                        Toast.makeText(MytuanDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d("zzzzzzzzzzzzz2", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            TeamgroupdetailBean teamgroupdetailBean = FastJsonUtils.jsonToObject(s, TeamgroupdetailBean.class);
                            if (teamgroupdetailBean.getCode() == 1) {
                                // lasttime is split into hours, minutes and seconds for the
                                // countdown: 7384 gives 7384/3600 = 2 h, 184/60 = 3 min and 184%60
                                // = 4 s.
                                int i1 = transfomshi(teamgroupdetailBean.getData().getGroups().getLasttime());
                                int i2 = transfomfen(teamgroupdetailBean.getData().getGroups().getLasttime());
                                int i3 = transfommiao(teamgroupdetailBean.getData().getGroups().getLasttime());
                                joingroupdetailDao.setTime(i1, i2, i3);
                                // The timer starts only after setTime has given it all three
                                // parts.
                                joingroupdetailDao.start();
                                Glide.with(MytuanDetailActivity.this).load(teamgroupdetailBean.getData().getGoods().getThumb()).into(joingroupdetailImg);
                                joingroupdetailName.setText(teamgroupdetailBean.getData().getGoods().getTitle());
                                joingroupdetailPeople.setText(teamgroupdetailBean.getData().getGoods().getGroupnum() + "人成团");
                                joingroupdetailMoney.setText(teamgroupdetailBean.getData().getGoods().getGroupsprice());
                                joingroupdetailDanwei.setText("/" + teamgroupdetailBean.getData().getGoods().getUnits());
                                joingroupdetailChapeople.setText("还差" + teamgroupdetailBean.getData().getGroups().getNeed() + "人拼团成功");
                                joingroupdetailShengyu.setText(teamgroupdetailBean.getData().getGroups().getSuccess() + " ");
                                // Clearing first means a repeated load replaces the members
                                // instead of appending to them.
                                ordersBeans.clear();
                                ordersBeans.addAll(teamgroupdetailBean.getData().getOrders());
                                // empty slots for the members still missing
                                for (int i = 0; i < teamgroupdetailBean.getData().getGroups().getNeed(); i++) {
                                    ordersBeans.add(new TeamgroupdetailBean.DataBean.OrdersBean());
                                }
                                // Refreshes the avatar list once, after both the members and the
                                // empty slots have been added.
                                joingroupheadAdapter.notifyDataSetChanged();
                                setweb(teamgroupdetailBean.getData().getGoods().getContent());
                            } else {
                                Toast.makeText(MytuanDetailActivity.this, teamgroupdetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("zzzzzzzzzzzzz1", String.valueOf(e.getMessage()));
                            Toast.makeText(MytuanDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Renders an HTML string in the web view. With a null base URL the page loads as about:blank,
     * so relative paths in content do not resolve against any host.
     */
    private void setweb(String content) {
        joingroupdetailWeb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    /**
     * Whole hours with no upper cap: 100000 s gives 27.
     */
    public static int transfomshi(int time) {
        return time / 3600;
    }

    /**
     * Minutes left within the current hour: 3725 → 125 → 2.
     */
    public static int transfomfen(int time) {
        return time % 3600 / 60;
    }

    /**
     * Seconds within the minute; time % 3600 % 60 equals time % 60. Because Java's remainder takes
     * the sign of the dividend, a negative time gives negative parts here and in the two methods
     * above.
     */
    public static int transfommiao(int time) {
        return time % 3600 % 60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytuan_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initData() {

    }

}
