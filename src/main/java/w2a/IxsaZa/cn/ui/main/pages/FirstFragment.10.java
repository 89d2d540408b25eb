package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.ScreenUtils;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KilltimeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.search.pages.SearchlistActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;
import w2a.IxsaZa.cn.ui.store.pages.MDRZfailActivity;

public class FirstFragment extends ToolbarFragment {    //每日上新  //首页

    @BindView(R.id.first_sourecy)
    RecyclerView firstSourecy;
    FirstHotAdapter firstHotAdapter;

    @BindView(R.id.kill_time_recy)
    RecyclerView killTimeRecy;
    KilltimeAdapter killtimeAdapter;

    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;  //首页分类选择及每日上新分类客片重
    private int huadong;

    @BindView(R.id.main_line)
    View mainLine;

    private CustomPopWindow xinrenpopRecharge;

    List<FirstGoodskindziBean> firstkindyiBeans = new ArrayList<>();//今日分类
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();//秒杀时间段
    List<String> hotlist = new ArrayList<>();//首页热搜

    int flagmeiri = 0;
    int meiripage = 1;
    private List<Fragment> frags = new ArrayList<>();
    FirstpageBean firstpageBean = null;
    FirstkindshangxinBean firstkindshangxinBean = null;  //每日上新后台分类
    private int positions = 0;

    int num = 0;
    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();
    List<TankuangBean> shouyepoplist = new ArrayList<>();
    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();

    //初始化首页布局
    private void initRecyclerLayout() {
        firstHotAdapter = new FirstHotAdapter(hotlist);
        // This always reports that horizontal scrolling is possible, whatever the base manager
        // decides.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平滑动
        firstSourecy.setLayoutManager(linearLayoutManager);
        firstSourecy.setAdapter(firstHotAdapter);
        firstHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast in a row are ignored so the search screen is not opened
                // twice.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("keywords", hotlist.get(position)).navigation(getContext(), SearchlistActivity.class, false);

            }
        });

        //秒杀分类
        killtimeAdapter = new KilltimeAdapter(killtimeselectBeanList);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        killTimeRecy.setLayoutManager(linearlayoutmanager);
        killTimeRecy.setAdapter(killtimeAdapter);


    }

    private void showtan(FirstpageBean.DataBean.PopupsBean popupsBean) {

        // A popup with a blank image is not shown, so it never gets a dismiss callback, and later
        // popups in the chain are not reached from here.
        if(popupsBean.getImg().trim().length()>0){
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.shouyepop, null);
            final CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(view)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth()-ScreenUtil.dip2px(getContext(),60), WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .create();


            ImageView imageView = view.findViewById(R.id.xinrenpop_img);
            Glide.with(getContext()).load(popupsBean.getImg()).into(imageView);

            view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });

            // Captures the index at creation time, because tanid is incremented on dismiss before
            // a later click could read it.
            int finalI = tanid;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String s = (String) SPUtil.get("token", "");
                    if(s.length()>0){
                        if(poplist.get(finalI).getLink1().trim().length()>0){
                            // A link containing "goodsid" is taken as key=value, and the part
                            // after "=" is parsed as an int, e.g. "goodsid=42" gives 42. Any other
                            // non-blank link opens HangyeActivity with the token. A blank link
                            // does nothing.
                            if(poplist.get(finalI).getLink1().trim().contains("goodsid")){
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(poplist.get(finalI).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                            }else{
                                MyRouter.getInstance().withString("token", s).withString("link", poplist.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }

                        }

                    }else{
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }

                }
            });

            // Runs once per popup. Every time, it re-stamps all shown popup ids with the current
            // time and merges them into the stored list. It then advances the chain to the next
            // popup.
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    List<TankuangBean> datalsit = new ArrayList<>();
                    long l = System.currentTimeMillis();
                    for (int i = 0; i < xianshipop.size(); i++) {
                        datalsit.add(new TankuangBean(xianshipop.get(i).getId(), l + "",xianshipop.get(i).getLimit_time()));
                    }

                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(datalsit);
                    // Reversing puts the newest entries first. The dedupe below then keeps the
                    // first occurrence of each id, which is the newest. For example, stored
                    // [A@100,B@100] plus new [A@200] gives [A@200,B@100].
                    Collections.reverse(shouyepoplist);

                    for (int i = 0; i < shouyepoplist.size(); i++) {
                        // This walks from the end down to i+1, so removing index j never shifts an
                        // element that has not been checked yet.
                        for (int j = shouyepoplist.size() - 1; j > i; j--) {
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())) {
                                shouyepoplist.remove(j);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist", shouyepoplist);


                    // num counts dismissed popups. Only after the last one is the dim lifted and
                    // the location check run.
                    num++;
                    if (num >= poplist.size()) {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                        //0.0-1.0
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        boolean gpsStatus = getGpsStatus(getContext());
                        if (gpsStatus) {
                            getpermission();
                        } else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }

                    }
                    // Moves to the next popup only after this one is dismissed, so popups appear
                    // one at a time in list order.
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
     * Returns the elements of listA that are not in listB, e.g. A=[x,y,z], B=[y] gives [x,z].
     * listA is changed in place and is left holding only the shared elements, here [y].
     */
    public List<String> getDiffElementUseMap(List<String> listA, List<String> listB) {
        long l = System.nanoTime();
        List<String> b = new ArrayList<>();
        b.addAll(listA);
        listA.retainAll(listB);//交集
        b.removeAll(listA);//差集
        return b;
    }

    //每日上新
    private void showshangxindata() {
        // The cache is read before the request, so the fallbacks below use the copy saved by an
        // earlier successful call. Content that cannot be parsed is dropped by the catch.
        String firstkindshangxin = (String) SPUtil.get("firstkindshangxin", "");
        EasyHttp.get("/api/v11/goods/dailyNewGoodsList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + meiripage).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                //请求失败时使用缓存
                if (firstkindshangxin != null) {
                    try {
                        firstkindshangxinBean = FastJsonUtils.jsonToObject(firstkindshangxin, FirstkindshangxinBean.class);
                        if (firstkindshangxinBean.getCode() == 1) {
                            // The lists are cleared before rebuilding so categories and pages are
                            // not appended twice.
                            firstkindyiBeans.clear();
                            frags.clear();
                            showkinddata();
                        }
                    } catch (Exception e1) {

                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    firstkindshangxinBean = FastJsonUtils.jsonToObject(s, FirstkindshangxinBean.class);
                    if (firstkindshangxinBean.getCode() == 1) {
                        // Only a response with code 1 is cached. Anything else falls through to
                        // the cached copy.
                        SPUtil.put("firstkindshangxin", s);
                        firstkindyiBeans.clear();
                        frags.clear();
                        showkinddata();
                        return;
                    }
                } catch (Exception e) {

                }
                //返回数据不可用时使用缓存
                if (firstkindshangxin != null) {
                    try {
                        firstkindshangxinBean = FastJsonUtils.jsonToObject(firstkindshangxin, FirstkindshangxinBean.class);
                        if (firstkindshangxinBean.getCode() == 1) {
                            firstkindyiBeans.clear();
                            frags.clear();
                            showkinddata();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }


    /**
     * l is epoch milliseconds, formatted in the device's default time zone. The formatter is
     * created per call, so no instance is shared across threads.
     */
    public String stampToDate(long l) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = new java.util.Date(l);
        res = simpleDateFormat.format(date);
        return res;
    }


    private void showxinrenyouhuipop(String respthumb) {
        // This is marked as shown before the popup is displayed.
        SPUtil.put("tanxinren", "1");
        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.xinrenpop, null);
        xinrenpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64, WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        ImageView imageView = view.findViewById(R.id.xinrenpop_img);
        Glide.with(mContext).load(respthumb).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String s = (String) SPUtil.get("token", "");
                if(s.length()>0){
                    MyRouter.getInstance().navigation(mContext, CouponActivity.class, false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xinrenpopRecharge.dissmiss();
                // The dim stays at 0.7 when more popups are queued. Otherwise full brightness is
                // restored.
                if (poplist.size() > 0) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }

            }
        });

        xinrenpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This records when and for which uid the popup was closed.
                SPUtil.put("oldxinren", System.currentTimeMillis());
                SPUtil.put("xinrentanid", (String) SPUtil.get("uid",""));

                if (poplist.size() > 0) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
                // Starts the queued popups once this one closes. firstpageBean must already be
                // loaded.
                showshouyetankuang(firstpageBean.getData().getPopups());
            }
        });
        if (xinrenpopRecharge != null) {
            xinrenpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void showrenzhengpop() {


        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.renzhengshixiaopop, null);
        final CustomPopWindow renzhengpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64, ScreenUtil.dip2px(getContext(), 330)).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        view.findViewById(R.id.shixiao_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renzhengpopRecharge.dissmiss();

            }
        });
        view.findViewById(R.id.shixiao_renzheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRouter.getInstance().navigation(getContext(), MDRZfailActivity.class, false);
            }
        });

        TextView shixiao_content = view.findViewById(R.id.shixiao_content);

        // The message is filled in asynchronously after the popup is shown. On error, the layout's
        // own text stays.
        EasyHttp.post("/api/v1/mem_store/detail").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                    shixiao_content.setText(mdrzfailBean.getMsg());
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

        if (renzhengpopRecharge != null) {
            renzhengpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
    }



    int tanid = 0;


    /**
     * Whole hours in a count of seconds, with no wrap at 24, e.g. 3725 gives 1.
     */
    public static int transfomshi(int shijian) {
        return shijian / 3600;
    }

    /**
     * Minutes within the hour, e.g. 3725 gives 2.
     */
    public static int transfomfen(int shijian) {
        return (shijian % 3600) / 60;
    }

    /**
     * Seconds within the minute, the same as shijian % 60, e.g. 3725 gives 5.
     */
    public static int transfommiao(int shijian) {
        return (shijian % 3600) % 60;
    }

    /*
     * 分类客片动态条
     * */
    private void kapianhuadong() {
        // This is an array so the anonymous listener can update the running offset. It sums every
        // dx since the listener was attached.
        final float[] endX = new float[]{0f};
        kapianRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //实现滑动动态条
                float max_width = kapianRecy.computeHorizontalScrollRange() + getScreenDensity() * 10 + 70 - ScreenUtils.getScreenWidth(mContext);
                endX[0] += dx;
                float scale_diff = endX[0] / max_width;
                // The track's free width is scaled by the scroll fraction, so the indicator moves
                // from left edge to right edge as the list scrolls end to end.
                float x = (((ViewGroup) mainLine.getParent()).getWidth() - mainLine.getWidth()) * scale_diff;
                mainLine.setTranslationX(x);
                huadong = (int) x;
                //移动条实现完
            }
        });

    }

    //获取屏幕密度
    public float getScreenDensity() {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        float density;
        int densityDpi;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
        return density;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the fields bound with @BindView must not be used.
        unbinder.unbind();
    }




    @Override
    protected int getLayoutId() {
        return R.layout._fragment_first;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }



    class EventVpAdapter extends FragmentStatePagerAdapter {
        private FragmentTransaction mCurTransaction;
        private List<FirstGoodskindziBean> title = new ArrayList<>();

        public EventVpAdapter(FragmentManager fm,List<FirstGoodskindziBean> kindzibean) {
            super(fm);
            // The list is shared by reference, so the page count follows any change the caller
            // makes to it.
            title = kindzibean;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            Fragment fragment = (Fragment) object;
            title.remove(fragment);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // This is set to one less than the page being created.
            positions = position-1;
            // The argument joins the flag and the position, e.g. flagmeiri 0 and position 3 give
            // "0 3".
            Fragment listFragment = FirstvpFragment.newInstance(flagmeiri + " " + position);
            return listFragment;
        }

        @Override
        public int getCount() {
            return title == null ? 0 : title.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be recreated on notifyDataSetChanged, so a rebuilt
            // category list is fully shown.
            return POSITION_NONE;
        }

    }

}
