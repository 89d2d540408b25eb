package w2a.IxsaZa.cn.ui.main.pages;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.flyco.roundview.RoundRelativeLayout;
import com.xuexiang.xupdate.XUpdate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.adapter.FirstxianshiAdapter;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.set.bean.Banben1Bean;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;

public class FirstFragment extends ToolbarFragment {


    private SimpleDateFormat format;



    List<KillgoodsBean.DataBean.ListBean> firstXianshiBeans = new ArrayList<KillgoodsBean.DataBean.ListBean>();

    FirstxianshiAdapter firstxianshiAdapter;

    @BindView(R.id.first_hongdian)
    RoundRelativeLayout firstHongdian;
    RoundRelativeLayout hongdian;
    RoundRelativeLayout hongdian1;

    private void showkillgooddata(int time) {


        // 30 * 1000 sets each timeout to 30,000 ms, and retries wait 500 ms.
        EasyHttp.get("/api/v1/hour/hourGoodsList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                params("comfrom", "1")
                .params("page", "1")
                .params("hour", "" + time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            KillgoodsBean easyY = FastJsonUtils.jsonToObject(t, KillgoodsBean.class);


                            // Clearing before addAll replaces the list rather than adding to it,
                            // so repeated calls do not stack results.
                            firstXianshiBeans.clear();
                            firstXianshiBeans.addAll(easyY.getData().getList());
                            firstxianshiAdapter.notifyDataSetChanged();


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {


                    }
                });


    }

    /**
     * Asks the server whether a newer build exists and shows the update dialog when it is
     * required, when no prompt was shown before, or when enough hours have passed.
     */
    private void showgengxin() {
        String versionName;
        try {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getActivity().getPackageName(), 0);
            versionName = pi.versionName;
            // The installed version name is kept under "version" as well as sent as "v".
            SPUtil.put("version", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Without a version name, no upgrade check is sent.
            return;
        }

        EasyHttp.post("/api/v1/Index/upgradeAndr1").baseUrl("https://api.shop.example/").
                params("v", versionName).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            Banben1Bean easyY = FastJsonUtils.jsonToObject(t, Banben1Bean.class);
                            // An empty version string means no prompt and no saved time.
                            if (easyY.getData().getVersion().trim().length() == 0) {

                                return;
                            }

                            // A value of 2 prompts every time and skips the between_time check
                            // below.
                            if (easyY.getData().getMust() == 2) {
                                showgengpop();
                                return;
                            }

                            // The default is cast to long so the stored value is read back as a
                            // long timestamp in milliseconds.
                            long lastsave = (long) SPUtil.get("lastgengxintime", (long) (0));

                            // 0 is the default when showgengpop has never stored a time, so the
                            // first check always prompts.
                            if (lastsave == 0) {
                                showgengpop();
                                return;
                            }
                            long saveTime = System.currentTimeMillis();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            String now = sdf.format(saveTime);
                            String lastone = sdf.format(lastsave);

                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Formatting to "yyyy-MM-dd HH:mm:ss" and parsing back drops the
                            // milliseconds of both times, so diff is a whole number of seconds.
                            Date d1 = df.parse(now);
                            Date d2 = df.parse(lastone);


                            long diff = d1.getTime() - d2.getTime();
                            long days = diff / (1000 * 60 * 60 * 24);

                            // hours left over after whole days
                            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);


                            // Only the hours left after whole days are compared, so a gap of
                            // 90,000,000 ms (25 h) gives days = 1 and hours = 1, and hours is
                            // always 0 to 23.
                            if (hours >= easyY.getData().getBetween_time()) {
                                showgengpop();
                            }


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });


    }

    private void showgengpop() {


        // The time is saved before the dialog opens, so the between_time wait counts from when the
        // prompt was shown.
        SPUtil.put("lastgengxintime",System.currentTimeMillis());
        XUpdate.newBuild(FirstFragment.this.getContext())
                .updateUrl("https://api.shop.example//api/v1/Index/upgradeAndr2")
                .themeColor(Color.parseColor("#6BB343"))
                .promptButtonTextColor(Color.parseColor("#ffffff"))
                .supportBackgroundUpdate(true)
                .update();

    }

    private void showmessagedata() {


        EasyHttp.get("/api/msg/msgTypeList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {


                            TongzhiBean easyY = FastJsonUtils.jsonToObject(t, TongzhiBean.class);
                            String tokeng = (String) SPUtil.get("token", "");
                            // With no stored token, the three dots are hidden whatever msg_total
                            // says.
                            if (tokeng.length() > 0) {

                                // firstHongdian, hongdian and hongdian1 are always shown or hidden
                                // together.
                                if (easyY.getData().getMsg_total() > 0) {
                                    //有消息

                                    firstHongdian.setVisibility(View.VISIBLE);
                                    hongdian.setVisibility(View.VISIBLE);
                                    hongdian1.setVisibility(View.VISIBLE);

                                } else {
                                    firstHongdian.setVisibility(View.GONE);
                                    hongdian.setVisibility(View.GONE);
                                    hongdian1.setVisibility(View.GONE);

                                }


                            } else {
                                firstHongdian.setVisibility(View.GONE);
                                hongdian.setVisibility(View.GONE);
                                hongdian1.setVisibility(View.GONE);
                            }


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    private void showindexdata() {


        EasyHttp.get("/api/v1/Index/eachenough").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {


                        // showshouyedata runs only when this request fails; the success path does
                        // not call it.
                        showshouyedata();
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            ManlijianBean easyY = FastJsonUtils.jsonToObject(t, ManlijianBean.class);
                            // The five texts are saved under manlijiantxt1 to manlijiantxt5 so
                            // later reads do not need this request.
                            SPUtil.put("manlijiantxt1", easyY.getData().getTxt1());
                            SPUtil.put("manlijiantxt2", easyY.getData().getTxt2());
                            SPUtil.put("manlijiantxt3", easyY.getData().getTxt3());
                            SPUtil.put("manlijiantxt4", easyY.getData().getTxt4());
                            SPUtil.put("manlijiantxt5", easyY.getData().getTxt5());
                        } catch (Exception ex) {

                        }
                    }
                });


    }


}
