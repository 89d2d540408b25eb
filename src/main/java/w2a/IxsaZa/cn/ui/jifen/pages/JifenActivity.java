/*
 * Shows a screen with a total, a streak count and seven day cells whose colours mark each day as
 * "on" or "off", and lets the user sign in. initView reads the stored token, moves the title row
 * below the status bar, wires the back and detail links and then calls yemiandata, which posts to
 * the sign endpoint and repaints every cell from the reply. A tap on the sign-in button posts to
 * dosign. When that reply has code 1, or cannot be parsed, yemiandata runs again so the cells and
 * totals show the new state. Both requests send the token read in initView as a header.
 */
package w2a.IxsaZa.cn.ui.jifen.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.jifen.beans.JifenyeBean;
import w2a.IxsaZa.cn.ui.jifen.beans.QiandaoBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;

public class JifenActivity extends ToolbarActivity {
    /**
     * Holds the total shown at the top, filled from data.score by yemiandata.
     */
    @BindView(R.id.jifen_allscore)
    TextView jifenAllscore;
    @BindView(R.id.jifen_persisDay)
    TextView jifenPersisDay;
    /**
     * Each of the seven days has two text views and a rounded background, and yemiandata recolours
     * all three together from that day's sign value.
     */
    @BindView(R.id.jifen_day1tv1)
    TextView jifenDay1tv1;
    @BindView(R.id.jifen_day1tv2)
    TextView jifenDay1tv2;
    @BindView(R.id.jifen_day1round)
    RoundLinearLayout jifenDay1round;
    @BindView(R.id.jifen_day2tv1)
    TextView jifenDay2tv1;
    @BindView(R.id.jifen_day2tv2)
    TextView jifenDay2tv2;
    @BindView(R.id.jifen_day2round)
    RoundLinearLayout jifenDay2round;
    @BindView(R.id.jifen_day3tv1)
    TextView jifenDay3tv1;
    @BindView(R.id.jifen_day3tv2)
    TextView jifenDay3tv2;
    @BindView(R.id.jifen_day3round)
    RoundLinearLayout jifenDay3round;
    @BindView(R.id.jifen_day4tv1)
    TextView jifenDay4tv1;
    @BindView(R.id.jifen_day4tv2)
    TextView jifenDay4tv2;
    @BindView(R.id.jifen_day4round)
    RoundLinearLayout jifenDay4round;
    @BindView(R.id.jifen_day5tv1)
    TextView jifenDay5tv1;
    @BindView(R.id.jifen_day5tv2)
    TextView jifenDay5tv2;
    @BindView(R.id.jifen_day5round)
    RoundLinearLayout jifenDay5round;
    @BindView(R.id.jifen_day6tv1)
    TextView jifenDay6tv1;
    @BindView(R.id.jifen_day6tv2)
    TextView jifenDay6tv2;
    @BindView(R.id.jifen_day6round)
    RoundLinearLayout jifenDay6round;
    @BindView(R.id.jifen_day7tv1)
    TextView jifenDay7tv1;
    @BindView(R.id.jifen_day7tv2)
    TextView jifenDay7tv2;
    @BindView(R.id.jifen_day7round)
    RoundLinearLayout jifenDay7round;
    @BindView(R.id.jifen_back)
    ImageView jifenBack;
    @BindView(R.id.mjifentitle_title)
    RelativeLayout mjifentitleTitle;
    @BindView(R.id.jifen_guize)
    LinearLayout jifenGuize;
    @BindView(R.id.jifen_lijiqiandao)
    RoundRelativeLayout jifenLijiqiandao;
    @BindView(R.id.mingxi)
    TextView mingxi;
    /**
     * Read from SPUtil in initView with an empty-string default, and sent as the token header on
     * both the status and the sign-in request.
     */
    private String token;
    
    /**
     * No builder is returned, and the title row and back button come from activity_jifen itself.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    
    @Override
    protected void initParam(Bundle param) {
    
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and hooks the @OnClick method through
        // JifenActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
    
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifen;
    }
    
    /**
     * Nothing loads here; the first request is started at the end of initView.
     */
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initView() {
        // The default is an empty string, so with no stored token the requests still go out,
        // carrying an empty header.
        token = (String) SPUtil.get("token", "");
        //第一步.获取到状态栏的高度（随着android 版本的变化而变化）
        int statusBarHeight = AppUtils.getStatusBarHeight();
        //第二步.创建一个LinearLayout.LayoutParams ,并且绑定他的宽高
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height keeps the title row from sitting under the
        // status bar. For a 24px status bar, the row starts 24px down. These params replace any
        // set in the layout file.
        linearParams.setMargins(0, statusBarHeight, 0, 0);// 通过自定义坐标来放置你的控件
        //第三部.把创建好的LayoutParams 用控件set进去，忘了的话，布局灰没变化
        mjifentitleTitle.setLayoutParams(linearParams);
        
        
        jifenBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen, because the layout's own back icon stands in for a toolbar.
                finish();
            }
        });
        
        mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops a quick repeat tap so the detail screen doesn't open twice.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(JifenActivity.this,JifenmingxiActivity.class,false);
            }
        });
        
        //来获取数据的
        yemiandata();
    }
    
    //页面加载
    private void yemiandata() {
        // Each timeout is 30 * 1000 = 30000 ms. With syncRequest(false) the call does not block,
        // and results arrive on the callback below.
        EasyHttp.post("/api/mem_credit/sign")
            .baseUrl("https://api.shop.example/")
            .headers("token", token)
            .writeTimeOut(30 * 1000)
            .readTimeOut(30 * 1000)
            .connectTimeout(30 * 1000)
            .syncRequest(false)
            .accessToken(true)
            .retryDelay(500)
            .addInterceptor(new ReceivedCookiesInterceptor())
            .execute(new MyCallBack<String>(getActivity()) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // A 401 gets no toast here. Any other code shows the exception's message,
                    // after the base MyCallBack.onError has run.
                    if (e.getCode() != 401) {
                        ToastUtil.s(e.getMessage());
                    }
                }
                
                @Override
                public void onSuccess(String string) {
                    try {
                        // Parsing and every view update share this try. Bad JSON, a null data
                        // object, fewer than seven days or a null sign stops the work at that
                        // point; the error is logged and a message is shown. Views not reached
                        // yet keep their earlier look.
                        final JifenyeBean jifenyeBean = FastJsonUtils.jsonToObject(string, JifenyeBean.class);
                        // Appending "" turns the value into text, so a score of 120 shows as
                        // "120". It also keeps setText from reading an int as a resource id.
                        jifenAllscore.setText(jifenyeBean.getData().getScore()+"");
                        jifenPersisDay.setText(jifenyeBean.getData().getPersisDay()+"");
                        List<JifenyeBean.DataBean.DaysBean> days = jifenyeBean.getData().getDays();
                        // Index 0 to 6 of days maps to cells 1 to 7. "on" paints white text on
                        // #5FA538, "off" paints #333333 text on #F0EFF1, and any other value
                        // leaves the cell as it was. The two checks aren't else-linked, but at
                        // most one can match.
                        if (days.get(0).getSign().equals("on")){
                            jifenDay1tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay1tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay1round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(0).getSign().equals("off")){
                            jifenDay1tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay1tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay1round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(1).getSign().equals("on")){
                            jifenDay2tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay2tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay2round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(1).getSign().equals("off")){
                            jifenDay2tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay2tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay2round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(2).getSign().equals("on")){
                            jifenDay3tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay3tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay3round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(2).getSign().equals("off")){
                            jifenDay3tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay3tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay3round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(3).getSign().equals("on")){
                            jifenDay4tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay4tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay4round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(3).getSign().equals("off")){
                            jifenDay4tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay4tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay4round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(4).getSign().equals("on")){
                            jifenDay5tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay5tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay5round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(4).getSign().equals("off")){
                            jifenDay5tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay5tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay5round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(5).getSign().equals("on")){
                            jifenDay6tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay6tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay6round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(5).getSign().equals("off")){
                            jifenDay6tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay6tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay6round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }if (days.get(6).getSign().equals("on")){
                            jifenDay7tv1.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay7tv2.setTextColor(Color.parseColor("#ffffff"));
                            jifenDay7round.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
                        }  if (days.get(6).getSign().equals("off")){
                            jifenDay7tv1.setTextColor(Color.parseColor("#333333"));
                            jifenDay7tv2.setTextColor(Color.parseColor("#333333"));
                            jifenDay7round.getDelegate().setBackgroundColor(Color.parseColor("#F0EFF1"));
                        }

                      
                    } catch (Exception e) {
                        // The exception is logged with its stack trace, while the user sees only
                        // the short toast.
                        Log.e("JifenActivity", "Status response could not be shown", e);
                        ToastUtil.s("积分数据加载失败");
                    }
                }
            });
    }

    /**
     * Serves the sign-in and rules views. Their listeners already debounce through the view
     * binding, and isFastClick adds a second guard against quick repeat taps.
     */
    @OnClick({R.id.jifen_lijiqiandao, R.id.jifen_guize})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jifen_lijiqiandao:
                // Uses the same host, header, timeouts and retry delay as yemiandata, but posts to
                // dosign.
                EasyHttp.post("/api/mem_credit/dosign")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", token)
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new MyCallBack<String>(getActivity()) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Same rule as the status request: a 401 shows no toast, and any
                                // other code shows its message.
                                if (e.getCode() != 401) {
                                    ToastUtil.s(e.getMessage());
                                }
                            }
                            
                            @Override
                            public void onSuccess(String string) {
                                try {
                                    
                                    final QiandaoBean qiandaoBean = FastJsonUtils.jsonToObject(string, QiandaoBean.class);
                                    // Code 1 counts as success, so the message is shown and
                                    // yemiandata reloads the cells and totals. Any other code
                                    // shows the message with no reload.
                                    if (qiandaoBean.getCode()==1){
                                        Toast.makeText(JifenActivity.this, qiandaoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        yemiandata();
                                    }else
                                        Toast.makeText(JifenActivity.this, qiandaoBean.getMsg(), Toast.LENGTH_SHORT).show();

                                } catch (Exception e) {
                                    Log.e("JifenActivity", "Sign-in reply could not be read", e);
                                    ToastUtil.s("签到结果读取失败");
                                    // The page reloads here too, so the cells show the server's
                                    // state whatever the unreadable reply held.
                                    yemiandata();
                                }
                            }
                        });
                break;
            case R.id.jifen_guize:
                // Opens XuzhiActivity with an int extra "type" set to 1.
                MyRouter.getInstance().withInt("type", 1).navigation(this, XuzhiActivity.class,false);
                break;
        }
    }
}
