package w2a.IxsaZa.cn.ui.main.pages;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.FirstdituBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class FirstFragment extends ToolbarFragment {

    @BindView(R.id.ditu_img)
    ImageView dituImg;
    @BindView(R.id.kuaijian_tv)
    TextView kuaijianTv;
    @BindView(R.id.lianxipeisong)
    RoundRelativeLayout lianxipeisong;
    @BindView(R.id.ditu_peisong)
    RelativeLayout dituPeisong;
    @BindView(R.id.fitst_ditu_tip)
    RelativeLayout fitstDituTip;
    @BindView(R.id.zaixianlianxi)
    RoundRelativeLayout zaixianlianxi;
    private SimpleDateFormat format;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    /**
     * Number of popup dismissals so far, compared with the popup count in onDismiss.
     */
    int num=0;
    /**
     * Ids due to be shown. It may hold repeats until the pass at 277.
     */
    List<String> okpoplist = new ArrayList<>();
    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();
    List<TankuangBean> shouyepoplist = new ArrayList<>();
    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();
    /**
     * Index of the popup currently shown within the list given to showshouyepop.
     */
    int tanid=0;
    /**
     * Fills the delivery tip. Any failure hides it: a request error, a code other than 1, an empty
     * order list, or any exception while parsing.
     */
    private void showditudata() {
            // Each of the three timeouts is 30 * 1000 = 30000 ms.
            EasyHttp.get("/api/v6/index/allWaitOrderInfo")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)               //超时重试的延迟时间
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            fitstDituTip.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(String s) {
                           try {
                               FirstdituBean finalFirstdituBean = FastJsonUtils.jsonToObject(s, FirstdituBean.class);
                               if (finalFirstdituBean.getCode() == 1) {
                                   List<FirstdituBean.DataBean.OrderListBean> order_list = finalFirstdituBean.getData().getOrder_list();
                                   // Click handlers and the marquee are set up only when there is
                                   // at least one order.
                                   if (order_list.size() > 0) {
                                       fitstDituTip.setVisibility(View.VISIBLE);
                                       Glide.with(getContext()).load(R.mipmap.juliiconche).into(dituImg);
                                       kuaijianTv.setText(finalFirstdituBean.getData().getOrder_status_text());
                                       lianxipeisong.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(Intent.ACTION_DIAL);
                                               // ACTION_DIAL only opens the dialer with the number
                                               // filled in. It does not place the call.
                                               intent.setData(Uri.parse("tel:" + finalFirstdituBean.getData().getMobile()));
                                               startActivity(intent);
                                           }
                                       });
                                       dituPeisong.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               if (MainModel.isFastClick()) {
                                                   return;
                                               }
                                               // An empty stored token means not logged in.
                                               if (((String) SPUtil.get("token", "")).length() == 0) {
                                                   Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                                               } else {
                                                   MyRouter.getInstance()
                                                           .withInt("dingdan", 3)
                                                           .navigation(mContext, OrderActivity.class, false);
                                               }
                                           }
                                       });
                                       zaixianlianxi.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               StatusBarUtils.setColor(getContext(), getResources().getColor(R.color.color_FFFFFF));
                                               PermissionXUtil.checkPermission((FragmentActivity) getContext(), new OnRequestCallback() {
                                                   @Override
                                                   public void requestSuccess() {
                                                       // The old session is ended and the request base set
                                                       // before initSdkChat. The visitor name is nickname +
                                                       // "-" + uid, e.g. "amy" and "42" give "amy-42".
                                                       IMChatManager.getInstance().quitSDk();
                                                       KfStartHelper instance = KfStartHelper.getInstance();
                                                       RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                                                       instance.initSdkChat("YOUR_KF_ACCESS_ID", SPUtil.get("nickname", "") + "-" + (String) SPUtil.get("uid", ""), (String) SPUtil.get("uid", ""));
                                                   }
                                               }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                       , Manifest.permission.READ_PHONE_STATE);
                                           }
                                       });
                                       // One marquee line per order, in order_list order.
                                       List<String> list = new ArrayList<>();
                                       for (int i = 0; i < order_list.size(); i++) {
                                           list.add(order_list.get(i).getExpress_status());
                                       }
                                       SimpleMF simpleMF = new SimpleMF<>(getContext());
                                       simpleMF.setData(list);
                                       simpleMarqueeView.setMarqueeFactory(simpleMF);
                                       simpleMarqueeView.startFlipping();

                                   } else {
                                       fitstDituTip.setVisibility(View.GONE);
                                   }
                               } else {
                                   fitstDituTip.setVisibility(View.GONE);
                               }
                           }catch (Exception exception){
                               fitstDituTip.setVisibility(View.GONE);
                           }
                        }
                    });

    }
    /**
     * Decides which of the server's popups to show, using the "shouyepoplist" records (id,
     * last-shown time, limit time). With no popups, or none due, it goes straight to the location
     * flow.
     */
    private void showshouyetankuang(List<FirstpageBean.DataBean.PopupsBean> popups) {
        // Clearing the records on an empty list makes the next non-empty list take the first-run
        // branch below, so every popup counts as due.
        if (popups.size() == 0) {
            SPUtil.remove("shouyepoplist");
            boolean gpsStatus = getGpsStatus(getContext());
            if (gpsStatus) {
                getpermission();
            } else {
                Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                showgengxin();
            }
        } else {
            xianshipop.clear();
            shouyepoplist.clear();
            okpoplist.clear();

            shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            // Reversed so later entries come first; the loop below then keeps the later record for
            // each id.
            Collections.reverse(shouyepoplist);
            // drop duplicate ids, keeping the first occurrence
            for (int i = 0; i < shouyepoplist.size() - 1; i++) {
                for (int j = shouyepoplist.size() - 1; j > i; j--) {
                    if (shouyepoplist.get(j).getTankuangid().equals(shouyepoplist.get(i).getTankuangid())) {
                        shouyepoplist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist", shouyepoplist);
            // First run, or records just cleared: every current popup is due and is stored with
            // the current time.
            if (shouyepoplist.size()<=0) {
                long l = System.currentTimeMillis();
                List<TankuangBean> tankuangBeans = new ArrayList<>();
                for (int i = 0; i < popups.size(); i++) {
                    okpoplist.add(popups.get(i).getId());
                    tankuangBeans.add(new TankuangBean(popups.get(i).getId(), l+"",popups.get(i).getLimit_time()));
                }
                SPUtil.putDataList("shouyepoplist", tankuangBeans);
            }
            shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            List<String> shouyetankuangid = new ArrayList<>();
            shouyetankuangid.clear();
            for (TankuangBean shouyepop : shouyepoplist) {
                shouyetankuangid.add(shouyepop.getTankuangid());
            }
            List<String> popid = new ArrayList<>();
            for (int i = 0; i < popups.size(); i++) {
                popid.add(popups.get(i).getId());
            }
            List<String> diffElementUseMap = getDiffElementUseMap(popid, shouyetankuangid);
            List<TankuangBean> tankuangBeans = new ArrayList<>();
            List<TankuangBean> dataList2 = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            tankuangBeans.addAll(dataList2);
            long l = System.currentTimeMillis();
            // popups not yet stored are shown and recorded
            for (int i = 0; i < popups.size(); i++) {
                for (int j = 0; j < diffElementUseMap.size(); j++) {
                    if (popups.get(i).getId().equals(diffElementUseMap.get(j))) {
                        String dpopid = popups.get(i).getId();
                        // Adds the id once per stored record with a different id. Three such
                        // records add it three times, and the pass at 277 removes the repeats.
                        for (int k = 0; k < dataList2.size(); k++) {
                            if (!dataList2.get(k).getTankuangid().equals(dpopid)) {
                                okpoplist.add(popups.get(i).getId());
                            }
                        }
                        // Appended at the end, so after the reverse at 236 this newest record wins
                        // over any older one with the same id.
                        tankuangBeans.add(new TankuangBean(popups.get(i).getId(),l+"" ,popups.get(i).getLimit_time()));
                        break;
                    }
                }
            }
            Collections.reverse(tankuangBeans);
            for (int i = 0; i < tankuangBeans.size() - 1; i++) {
                for (int j = tankuangBeans.size() - 1; j > i; j--) {
                    if (tankuangBeans.get(j).getTankuangid().equals(tankuangBeans.get(i).getTankuangid())) {
                        tankuangBeans.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist", tankuangBeans);
            List<TankuangBean> shouyepoplistgaibian = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            for (int i = 0; i < shouyepoplistgaibian.size(); i++) {
                long actualTime =System.currentTimeMillis();
                // Formatting and parsing with second precision drops milliseconds: 10:00:00.900
                // minus 09:00:00.100 gives exactly 3600000 ms.
                SimpleDateFormat formatlist = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sdfactualtime = formatlist.format(actualTime);
                // A lasttime that is not a number throws NumberFormatException here, outside the
                // try.
                long sdflastTime = Long.parseLong(shouyepoplistgaibian.get(i).getLasttime());
                String lastTimeString = formatlist.format(sdflastTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    //从String类型获取date类型
                    Date d1 = sdf.parse(sdfactualtime);
                    Date d2 = sdf.parse(lastTimeString);
                    //计算相差的毫秒数(d1-d2)
                    long diff = d1.getTime() - d2.getTime();
                    //计算相差天数
                    long days = diff / (1000L * 60 * 60 * 24);
                    //计算相差的小时数
                    long hours = (diff - days * (1000L * 60 * 60 * 24)) / (1000 * 60 * 60);
                    //计算相差的分钟数
                    long minutes = (diff - days * (1000L * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (60 * 1000);
                    Log.d("frgtukijhgfdghj",""+minutes);
                    // "0" makes every stored record due whatever its hours. The default "" does
                    // not equal "0", so the hour rule applies until onDismiss sets "1".
                    String tanflag = (String) SPUtil.get("tanflag", "");
                    // The record is due when hours reaches getTantime(). A non-numeric tantime
                    // throws NumberFormatException, which this catch does not handle.
                    if (hours<Integer.parseInt(shouyepoplistgaibian.get(i).getTantime()) && !tanflag.equals("0")){
                    }else {
                        okpoplist.add(shouyepoplistgaibian.get(i).getTankuangid());
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Removes repeated ids, keeping the first occurrence, so each popup is shown at most
            // once.
            for (int i = 0; i < okpoplist.size() - 1; i++) {
                for (int j = okpoplist.size() - 1; j > i; j--) {
                    if (okpoplist.get(j).equals(okpoplist.get(i))) {
                        okpoplist.remove(j);
                    }
                }
            }
            // Keeps the okpoplist order. Ids of stored records that the server no longer sends
            // match nothing and are dropped.
            for (int i = 0; i < okpoplist.size(); i++) {
                String okid = okpoplist.get(i);
                for (int j = 0; j < popups.size(); j++) {
                    if (okid.equals(popups.get(j).getId())) {
                        xianshipop.add(popups.get(j));
                        break;
                    }
                }
            }
            if (xianshipop.size() > 0) {
                showshouyepop(xianshipop);
            } else {
                Log.d("dfkhgfdszxfghjk", "2222222222");
                boolean gpsStatus = getGpsStatus(getContext());
                if (gpsStatus) {
                    getpermission();
                } else {
                    Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                    showgengxin();
                }
            }
        }
    }
    /**
     * Shows popups.get(tanid). The next one is shown from onDismiss, so popups appear one at a
     * time.
     */
    private void showshouyepop(List<FirstpageBean.DataBean.PopupsBean> popups) {
        if (popups.size() > 0) {
            poplist = popups;
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.shouyepop, null);
            CustomPopWindow shouyepopRecharge;
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(view)
                    .size(display.getWidth()- ScreenUtil.dip2px(getContext(),60), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();

            ImageView xinrenpop_img = view.findViewById(R.id.xinrenpop_img);
            Glide.with(getContext()).load(popups.get(tanid).getImg()).into(xinrenpop_img);
            view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });
            // tanid is advanced in onDismiss, so the click handler keeps this copy to keep
            // pointing at the popup it was built for.
            int finalI = tanid;
            xinrenpop_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        // An empty link makes the tap do nothing.
                        if (popups.get(finalI).getLink1().trim().length() > 0) {
                            if (popups.get(finalI).getLink1().trim().contains("goodsid")) {
                                // Takes the text after the first "=" (up to any next "="), e.g.
                                // "goodsid=123" gives 123. That text must be numeric or parseInt
                                // throws.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(popups.get(finalI).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                            } else {
                                MyRouter.getInstance().withString("token", token).withString("link", popups.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    } else {
                        // No token: the stored token is reset to "" before going to the login
                        // screen.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }

                }
            });
            // Each dismissal records every popup in xianshipop, not only the one closed, with the
            // current time.
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    SPUtil.put("tanflag", "1");
                    List<TankuangBean> tankuangBeans = new ArrayList<>();
                    long l = System.currentTimeMillis();
                    for (int i = 0; i < xianshipop.size(); i++) {
                        tankuangBeans.add(new TankuangBean(xianshipop.get(i).getId(), l+"",xianshipop.get(i).getLimit_time()));
                    }
                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(tankuangBeans);
                    // Reversed so the new records come first; the dedupe then keeps them over
                    // older records with the same id.
                    Collections.reverse(shouyepoplist);
                    for (int i = 0; i < shouyepoplist.size(); i++) {
                        for (int j = shouyepoplist.size() - 1; j > i; j--) {
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())) {
                                shouyepoplist.remove(j);
                            }
                        }
                    }

                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist",shouyepoplist);
                    // num counts dismissals. Only when it reaches the number of popups is the
                    // window alpha restored and the location flow run.
                    num++;
                    if (num>=popups.size()){
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getActivity().getWindow().setAttributes(lp);
                        boolean gpsStatus = getGpsStatus(getContext());
                        if (gpsStatus) {
                            getpermission();
                        }else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    // Advancing tanid after the num check means the last dismissal runs the
                    // location flow and then finds no further popup.
                    tanid++;
                    if (tanid<poplist.size()) {
                        showtan(popups.get(tanid));
                    }
                }
            });
            if (null != shouyepopRecharge) {
                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }

}
