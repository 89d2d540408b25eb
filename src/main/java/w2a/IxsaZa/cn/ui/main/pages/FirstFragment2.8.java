package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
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
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.FirstdituBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * 首页二
 */
public class FirstFragment2 extends ToolbarFragment {


    @BindView(R.id.ditu_img)
    ImageView dituImg;
    @BindView(R.id.ditu_peisong)
    RelativeLayout dituPeisong;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;

    @BindView(R.id.kuaijian_tv)
    TextView kuaijianTv;
    @BindView(R.id.lianxipeisong)
    RoundRelativeLayout lianxipeisong;
    @BindView(R.id.zaixianlianxi)
    RoundRelativeLayout zaixianlianxi;
    private SimpleDateFormat format;
    /**
     * Number of popups dismissed so far, compared with the batch size in the dismiss listener.
     */
    int num=0;

    /**
     * Ids eligible to show this time. It may hold duplicates until they are removed.
     */
    List<String> okpoplist=new ArrayList<>();
    /**
     * The popups actually passed to the dialog, in okpoplist order.
     */
    List<FirstpageBean.DataBean.PopupsBean> xianshipop=new ArrayList<>();
    List<TankuangBean> shouyepoplist=new ArrayList<>();

    private List<FirstpageBean.DataBean.PopupsBean> poplist=new ArrayList<>();
    @BindView(R.id.fitst_ditu_tip)
    RelativeLayout fitstDituTip;

    /**
     * Index of the popup currently shown from the batch.
     */
    int tanid=0;

    private void showditudata() {

        // The request carries the stored token and uses 30-second connect, read and write
        // timeouts.
        EasyHttp.get("/api/v6/index/allWaitOrderInfo")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The view may already be unbound when the request fails, hence the null
                        // check.
                        if (fitstDituTip != null) {
                            fitstDituTip.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            FirstdituBean finalFirstdituBean = FastJsonUtils.jsonToObject(string, FirstdituBean.class);
                            // Only code 1 with at least one order shows the tip. Any other code,
                            // an empty list, or an exception while parsing or binding hides it.
                            if (finalFirstdituBean.getCode() == 1) {
                                List<FirstdituBean.DataBean.OrderListBean> order_list = finalFirstdituBean.getData().getOrder_list();
                                if (order_list.size()>0) {
                                    fitstDituTip.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(R.mipmap.juliiconche).into(dituImg);
                                    kuaijianTv.setText(finalFirstdituBean.getData().getOrder_status_text());

                                    lianxipeisong.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in, so no call permission is needed.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + finalFirstdituBean.getData().getMobile());
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    });
                                    dituPeisong.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Repeated taps within the fast-click window are
                                            // ignored.
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            // An empty stored token counts as logged out.
                                            if (((String) SPUtil.get("token", "")).length()==0) {
                                                Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                                            }else {
                                                MyRouter.getInstance().withInt("dingdan",3).navigation(mContext, OrderActivity.class, false);
                                            }

                                        }
                                    });

                                    // Asks for media or storage, camera, phone state and audio
                                    // permissions before starting chat. From API 33 the
                                    // per-media-type permissions replace the storage ones.
                                    zaixianlianxi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //需要申请的权限
                                            List<String> permissions = new ArrayList<>();
                                            //Android 13（API 33）起存储权限有所变化
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                //图片
                                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                                //媒体音频
                                                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                                                //媒体视频
                                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                                            } else {
                                                //存储权限
                                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                            }
                                            permissions.add(Manifest.permission.CAMERA);
                                            permissions.add(Manifest.permission.READ_PHONE_STATE);
                                            permissions.add(Manifest.permission.RECORD_AUDIO);
                                            FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "示例商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！", permissions, new FifModel.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int all) {
                                                    Log.e("HTTP", "返回" + all);
                                                    // The chat SDK is started only when all is 1. Any
                                                    // other value shows a toast pointing to the app
                                                    // settings.
                                                    if (all!=1) {
                                                        ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                                                    }else {

                                                        AppUtils.initSdkChat();
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                        }
                                    });
                                    // One marquee line per pending order, taken from its express
                                    // status.
                                    List<String> advertisingLoops = new ArrayList<>();
                                    for (int i=0;i<order_list.size();i++){
                                        advertisingLoops.add(order_list.get(i).getExpress_status());
                                    }

                                    SimpleMF marqueeFactory = new SimpleMF(getContext());
                                    marqueeFactory.setData(advertisingLoops);
                                    simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                                    simpleMarqueeView.startFlipping();
                                }else {
                                    fitstDituTip.setVisibility(View.GONE);
                                }
                            }else {
                                fitstDituTip.setVisibility(View.GONE);
                            }

                        }catch (Exception e){
                            fitstDituTip.setVisibility(View.GONE);
                        }
                    }

                });
    }
    //判断最后一次展示耗时和现在所用时间
    private void showshouyetankuang(List<FirstpageBean.DataBean.PopupsBean> popups) {
        // With no popups from the server, the stored history is discarded and the flow moves
        // straight to the location step.
        if (popups.size()==0){
            //清除本地存储的弹框信息
            SPUtil.remove("shouyepoplist");
            if (getGpsStatus(getContext())) {
                getpermission();
            }else {
                Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                showgengxin();
            }
        }else {
            //将所有集合清空
            xianshipop.clear();
            shouyepoplist.clear();
            okpoplist.clear();
            //得到存储的弹框信息
            shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            // After the reverse, the dedupe below keeps the entry that was nearest the end of the
            // stored list for each id. The inner loop walks down from the end and removes later
            // matches. Because j only decreases, a removal never shifts an index that is still to
            // be checked.
            Collections.reverse(shouyepoplist);
            //先将存储的本地数据去重
            for (int i=0;i<shouyepoplist.size()-1;i++){
                for (int j=shouyepoplist.size()-1;j>i;j--){
                    if (shouyepoplist.get(j).getTankuangid().equals(shouyepoplist.get(i).getTankuangid())){
                        shouyepoplist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist",shouyepoplist);

            // When nothing is stored yet, every current popup is recorded with the current time
            // and queued for display, so all of them show.
            if (shouyepoplist.size()<=0){
                long time = System.currentTimeMillis();
                List<TankuangBean> tankuangBeans=new ArrayList<>();

                for (int i=0;i<popups.size();i++){
                    okpoplist.add(popups.get(i).getId());
                    tankuangBeans.add(new TankuangBean(popups.get(i).getId(),""+time,popups.get(i).getLimit_time()));

                }
                SPUtil.putDataList("shouyepoplist",tankuangBeans);

            }
            shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            //得到本地存储的所有弹框id
            List<String> tanidlist=new ArrayList<>();
            tanidlist.clear();
            for (TankuangBean tankuangBean:shouyepoplist){
                tanidlist.add(tankuangBean.getTankuangid());
            }

            //现在展示的弹框都有哪些
            List<String> nowtanidlist=new ArrayList<>();
            // These current ids are compared with the stored ids by getDiffElementUseMap. Popups
            // whose ids it returns get a fresh record below.
            for (int i=0;i<popups.size();i++){
                nowtanidlist.add(popups.get(i).getId());
            }
            //将两个集合合并，去除相同的元素
            List<String> stringList=getDiffElementUseMap(nowtanidlist,tanidlist);

            List<TankuangBean> regelist = new ArrayList<>();//去重之后的数组

            List<TankuangBean> time1 = SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            regelist.addAll(time1);
            long time = System.currentTimeMillis();
            for (int i=0;i<popups.size();i++){
                String s = popups.get(i).getId();//获取所有弹框的id
                for (int j=0;j<stringList.size();j++){
                    if (s.equals(stringList.get(j))){//判断有没有原来集合之中没有的id
                        //有的话将id存到集合之中
                        String idd = popups.get(i).getId();
                        // Adds the id once for every stored record that has another id. It can
                        // therefore appear several times, or not at all when nothing is stored.
                        // The duplicates are removed further down.
                        for (int k = 0; k < time1.size(); k++) {
                            if (!(time1.get(k).getTankuangid().equals(idd))) {
                                okpoplist.add(popups.get(i).getId());
                            }
                        }
                        regelist.add(new TankuangBean(popups.get(i).getId(),""+time,popups.get(i).getLimit_time()));
                        break;
                    }
                }
            }
            //开始去重
            Collections.reverse(regelist);
            // New records were appended after the stored ones. The reverse before this loop puts
            // them first, so the first-occurrence dedupe keeps them.
            for (int i=0;i<regelist.size()-1;i++){
                for (int j=regelist.size()-1;j>i;j--){
                    if (regelist.get(j).getTankuangid().equals(regelist.get(i).getTankuangid())){
                        regelist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist",regelist);


            List<TankuangBean> shouyepoplist2=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);

            for (int i=0;i<shouyepoplist2.size();i++){
                long time2= System.currentTimeMillis();
                // Formatting both times to seconds and parsing them back drops the milliseconds
                // before they are subtracted. Only ParseException is caught, so a non-numeric
                // lasttime or tantime throws out of this method.
                SimpleDateFormat sdfhvv = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String datestrhhhh = sdfhvv.format(time2);
                String datestrhhhh2 = sdfhvv.format(Long.parseLong(shouyepoplist2.get(i).getLasttime()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = format.parse(datestrhhhh);
                    Date d2 = format.parse(datestrhhhh2);
                    long diff = d1.getTime() - d2.getTime();
                    long days = diff / (1000 * 60 * 60 * 24);
                    // hours is only the remainder after whole days, so it runs from 0 to 23. A gap
                    // of 26 hours gives days=1 and hours=2, and that 2 is what gets compared with
                    // the stored tantime.
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    Log.d("frgtukijhgfdghj", "" + minutes);
                    String tanflag = (String)SPUtil.get("tanflag","");
                    // A stored tanflag of "0" makes every stored popup eligible whatever the
                    // elapsed time. The dismiss listener sets it to "1".
                    if (hours >= Integer.parseInt(shouyepoplist2.get(i).getTantime())|| tanflag.equals("0")){
                        okpoplist.add(shouyepoplist2.get(i).getTankuangid());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();

                }
            }


            //开始去重
            for (int i=0;i<okpoplist.size()-1;i++){
                for (int j=okpoplist.size()-1;j>i;j--){
                    if (okpoplist.get(j).equals(okpoplist.get(i))){
                        okpoplist.remove(j);
                    }
                }
            }


            // Display order follows okpoplist. Stored ids that are no longer among the current
            // popups match nothing and are dropped.
            for (int i=0;i<okpoplist.size();i++){
                String shoppopid=okpoplist.get(i);
                for (int j=0;j<popups.size();j++){
                    if (shoppopid.equals(popups.get(j).getId())){
                        xianshipop.add(popups.get(j));
                        break;
                    }
                }
            }

            if (xianshipop.size()>0){
                showshouyepop(xianshipop);
            }else {
                Log.d("dfkhgfdszxfghjk", "2222222222");
                if (getGpsStatus(getContext())) {
                    getpermission();
                }else {
                    Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                    showgengxin();
                }
            }
        }

    }

    private void showshouyepop(List<FirstpageBean.DataBean.PopupsBean> popupss) {
        if (popupss.size()>0){

            poplist=popupss;
            // The popup is as wide as the screen minus 60dp, its height wraps the content, and the
            // background is dimmed while it shows.
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.shouyepop, null);
            //弹框窗口
            CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 60), WindowManager.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();

            ImageView popImage=contentView.findViewById(R.id.xinrenpop_img);
            // tanid is a field that advances on every dismissal and is not reset here, so it must
            // still be a valid index into the list passed in.
            Glide.with(getContext()).load(popupss.get(tanid).getImg()).into(popImage);
            contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shouyepopRecharge.dissmiss();
                }
            });
            // Captured so the click handler opens the popup that was shown, not whichever index
            // tanid reaches later.
            final int finalI = tanid;
            popImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        // An empty link makes the image click do nothing.
                        if (popupss.get(finalI).getLink1().trim().length() > 0) {
                            if (popupss.get(finalI).getLink1().trim().contains("goodsid")){
                                // The link must contain "=" followed by an integer, e.g.
                                // "goodsid=123" opens goods 123. Otherwise split or parseInt
                                // throws.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(popupss.get(finalI).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                            }else {
                                MyRouter.getInstance().withString("token", token).withString("link", popupss.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    }else {
                        // With no token, the stored token is reset to empty and the login screen
                        // opens.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }
                }
            });
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // From now on the elapsed-hours check alone decides whether stored popups show
                    // again.
                    SPUtil.put("tanflag","1");
                    //将展示过的弹框，保存展示状态
                    List<TankuangBean> ysshouyepoplistss=new ArrayList<>();
                    long time=System.currentTimeMillis();
                    // Every popup in this batch is stamped with the dismissal time, not only the
                    // one just closed.
                    for (int i=0;i<xianshipop.size();i++){
                        ysshouyepoplistss.add(new TankuangBean(xianshipop.get(i).getId(),""+time,xianshipop.get(i).getLimit_time()));
                    }
                    //将本地以前存储的和现在展示过的合并，防存储
                    shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
                    shouyepoplist.addAll(ysshouyepoplistss);
                    // The new records were appended, so reversing puts them first, and the dedupe
                    // below keeps them over older timestamps for the same id.
                    Collections.reverse(shouyepoplist);
                    //开始去重
                    for (int i=0;i<shouyepoplist.size();i++){
                        for (int j=shouyepoplist.size()-1;j>i;j--){
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())){
                                shouyepoplist.remove(j);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist",shouyepoplist);

                    // Counts dismissals. Once every popup in the batch has been closed, the
                    // background dim is undone and the location step runs. This is the same step
                    // taken when no popup is shown.
                    num=num+1;
                    if (num>=popupss.size()){
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        }else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    // Shows the next popup in order after each dismissal.
                    tanid=tanid+1;
                    if (tanid<poplist.size()){
                        showtan(popupss.get(tanid));
                    }

                }
            });
            if (shouyepopRecharge!=null) {
                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }






    }

}
