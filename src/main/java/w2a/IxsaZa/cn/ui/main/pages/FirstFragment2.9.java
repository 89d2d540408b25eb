package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.loader.ImageLoader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.ScreenUtils;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.search.pages.SearchlistActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class FirstFragment2 extends ToolbarFragment {


    List<String> hotlist = new ArrayList<>();

    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;


    @BindView(R.id.first_sourecy)
    RecyclerView firstSourecy;


    FirstHotAdapter firstHotAdapter;

    FirstpageBean firstpageBean = null;

    int num = 0;

    private CustomPopWindow xinrenpopRecharge;

    @BindView(R.id.main_line)
    View mainLine;

    private int huadong;

    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();

    List<TankuangBean> shouyepoplist = new ArrayList<>();

    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();

    int tanid = 0;

    private void showtan(FirstpageBean.DataBean.PopupsBean popupsBean) {


        // Only a popup with a non-blank image is shown. A blank one never opens, so it never fires
        // the dismiss callback that shows the next popup in poplist.
        if (popupsBean.getImg().trim().length() > 0) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.shouyepop, null);
            CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 60),
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();
            ImageView shouyepop_img = contentView.findViewById(R.id.xinrenpop_img);
            Glide.with(getContext()).load(popupsBean.getImg()).into(shouyepop_img);
            contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });

            // Captures this popup's index now, because tanid is moved on when the popup is
            // dismissed. The click then reads this popup's own link from poplist.
            int finalI = tanid;
            shouyepop_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // An empty token means the user is not logged in, so the login page is opened
                    // instead of the link.
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        if (poplist.get(finalI).getLink1().trim().length() > 0) {
                            if (poplist.get(finalI).getLink1().trim().contains("goodsid")) {
                                // Expects a link like "goodsid=42" and opens goods 42. The id is
                                // whatever follows the first "=", so a missing or non-numeric
                                // value throws NumberFormatException.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(poplist.get(finalI).getLink1().trim().split("=")[1]))
                                        .navigation(mContext, GoodsDetailActivity.class, false);

                            } else {
                                MyRouter.getInstance().withString("token", token)
                                        .withString("link", poplist.get(finalI).getLink1().trim())
                                        .navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    } else {
                        SPUtil.put("token", "");
                        //跳转登录页
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }
                }
            });
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Records every entry in xianshipop with the current time, merges them into
                    // the stored list and saves it back. Reversing puts the new records first, and
                    // the loop below keeps only the first entry for each id, so the newest time
                    // wins. Example: stored [A@t1, B@t1] plus new [A@t2] becomes [A@t2, B@t1,
                    // A@t1] after reversing, then [A@t2, B@t1].
                    List<TankuangBean> ssshouyepoplist = new ArrayList<>();
                    long current = System.currentTimeMillis();
                    for (int pp = 0; pp < xianshipop.size(); pp++) {
                        ssshouyepoplist.add(new TankuangBean(xianshipop.get(pp).getId(), "" + current, xianshipop.get(pp).getLimit_time()));
                    }

                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(ssshouyepoplist);
                    Collections.reverse(shouyepoplist);
                    for (int pp = 0; pp < shouyepoplist.size(); pp++) {
                        // Walks hh downward so a removal never shifts an index that is still to be
                        // checked.
                        for (int hh = shouyepoplist.size() - 1; hh > pp; hh--) {
                            if (shouyepoplist.get(pp).getTankuangid().equals(shouyepoplist.get(hh).getTankuangid())) {
                                shouyepoplist.remove(hh);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist", shouyepoplist);


                    // num counts dismissed popups. Once it reaches poplist's size, the window
                    // dimming is cleared and the location or update check runs.
                    num++;
                    if (num >= poplist.size()) {
                        WindowManager.LayoutParams lp = getActivity().getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        } else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    // The next popup is opened only from this dismiss callback, so at most one
                    // home popup is on screen at a time.
                    tanid++;
                    if (tanid < poplist.size()) {
                        showtan(poplist.get(tanid));
                    }
                }
            });
            if (shouyepopRecharge != null) {

                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }

        }



    }

    /**
     * Returns the elements of list1 that are absent from list2, for example [a,b,c] and [b] give
     * [a,c]. list1 itself is changed: it keeps only the common elements, here [b].
     */
    public List<String> getDiffElementUseMap(List<String> list1, List<String> list2) {
        System.nanoTime();
        List<String> list_diff = new ArrayList<>();
        list_diff.addAll(list1);
        //获取集合list1和集合list2中相同元素。
        list1.retainAll(list2);
        //获取集合list1和集合list2中不同的元素。
        list_diff.removeAll(list1);
        return list_diff;
    }

    public String stampToDate(long s) {
        String res;
        // Formats milliseconds since the epoch in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }



    private void showxinrenyouhuipop(String respthumb) {
        //新手优惠弹窗
        SPUtil.put("tanxinren", "1");
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.xinrenpop, null);
        xinrenpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        ImageView xinrenpop_img = contentView.findViewById(R.id.xinrenpop_img);
        Glide.with((Context) mContext).load(respthumb).into(xinrenpop_img);
        xinrenpop_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    //跳转优惠卷页面
                    MyRouter.getInstance().navigation(mContext, CouponActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    //跳转登录页
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xinrenpopRecharge.dissmiss();
                if (poplist.size() > 0) {

                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        // Records when and for which uid the new-user popup was closed. It then keeps the window
        // dimmed if home popups follow and starts them, which needs firstpageBean to be loaded by
        // now.
        xinrenpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SPUtil.put("oldxinren", System.currentTimeMillis());
                SPUtil.put("xinrentanid", (String) SPUtil.get("uid", ""));
                if (poplist.size() > 0) {

                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
                showshouyetankuang(firstpageBean.getData().getPopups());
            }
        });
        if (xinrenpopRecharge != null) {

            xinrenpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 将秒转换成时分秒
     *
     * @param second 秒
     */
    public static int transfomshi(int second) {

        return second / 60 / 60;
    }

    public static int transfomfen(int second) {

        return second / 60 % 60;
    }

    public static int transfommiao(int second) {

        // The second "% 60" has no effect, since the first already gives a value in 0..59.
        return second % 60 % 60;
    }

    /**
     * 卡片滑动条滑动动画
     */
    private void kapianhuadong() {
        // Held in a one-element array so the listener can keep adding to it. It accumulates every
        // dx since the listener was added.
        final float[] endX = {0};
        kapianRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrollable distance for the card list. With a range of 2000px, density 3 and a
                // 1080px screen it is 2000 + 30 + 70 - 1080 = 1020. percent stays within 0..1 only
                // while this is positive.
                float ScrollRange = kapianRecy.computeHorizontalScrollRange() + getScreenDensity() * 10 + 70 - ScreenUtils.getScreenWidth(mContext);
                endX[0] += (float) dx;
                float percent = endX[0] / ScrollRange;
                ViewGroup parent = (ViewGroup) mainLine.getParent();
                int maxLength = parent.getWidth() - mainLine.getWidth();
                // Moves the indicator proportionally within its parent. With a 200px parent, a
                // 50px line and percent 0.5, the shift is 150 * 0.5 = 75px.
                mainLine.setTranslationX(maxLength * percent);
                huadong = (int) (maxLength * percent);
            }
        });


    }


    public float getScreenDensity() {
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics are never filled in, and the density returned is
        // that of an unfilled DisplayMetrics.
        if (windowManager != null) {
            //通过WindowManager获取
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        int screenWidth = displayMetrics.widthPixels;//屏幕宽度
        int screenHeight = displayMetrics.heightPixels;//屏幕高度
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        return density;
    }

    private void initRecyclerLayout() {

        firstHotAdapter = new FirstHotAdapter(hotlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        firstSourecy.setLayoutManager(linearLayoutManager);
        firstSourecy.setAdapter(firstHotAdapter);
        firstHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // The adapter holds hotlist, so the list must only change together with an adapter
                // update, or the position may not match.
                MyRouter.getInstance().withString("keywords", hotlist.get(position))
                        .navigation(getContext(), SearchlistActivity.class, false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout._fragment_first2;
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /*
     *Banner图片加载器
     * */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // centerCrop fills the banner view, cropping whatever does not fit.
            RequestOptions mRequestOption = new RequestOptions().centerCrop();
            Glide.with(context).load(path).apply(mRequestOption).into(imageView);
        }
    }

    /*
     *声明定位回调监听器
     * */

    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // An error code of 0 marks a successful fix. Latitude and longitude are stored as
                // strings before the update check; a null location is ignored.
                if (location.getErrorCode() == 0) {

                    SPUtil.put("dingweiaddress", location.getAddress());
                    SPUtil.put("lat", location.getLatitude() + "");
                    SPUtil.put("lng", location.getLongitude() + "");
                    showgengxin();
                } else {
                    showjpsopen();
                }
            }
        }
    }
}
