package w2a.IxsaZa.cn.ui.goods.pages;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.GoodGiftBean;
import w2a.IxsaZa.cn.ui.goods.adapter.GiftAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiquanAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.LQyouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;

public class GoodsDetailActivity extends ToolbarActivity {

    @BindView(R.id.goodsdetail_scroll)
    NestedScrollView goodsdetailScroll;
    private int goodsid;
    private CustomPopWindow manzengRecharge;
    private String notice;
    private int position;
    @BindView(R.id.kaiqiang_tixing)
    RoundTextView kaiqiangTixing;
    GoodDetailBean goodDetailBean = null;
    List<YouhuiquanBean.DataBean.ListBean> youhuiquanlist = new ArrayList<>();
    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();
    private List<GoodDetailBean.DataBean.EnoughgiftBean.GiftBeanX> rulegift = new ArrayList<>();
    private List<String> rules = new ArrayList<>();

    /**
     * Asks the server to turn the restock reminder on (statusa 1) or off (any other value) for
     * item hgid. The button only changes after the server answers with code 1.
     */
    private void tixing(int statusa, int hgid) {
        EasyHttp.post("/api/v1/hour/notice")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", "")).params("hgid", hgid + "")
                .params("status", statusa + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Likequxaiobean likequxaiobean = null;
                        try {
                            likequxaiobean = FastJsonUtils.jsonToObject(s, Likequxaiobean.class);
                            if (likequxaiobean.getCode() == 1) {
                                RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                // Both branches post event code 7 with text like "on 3" or "off
                                // 3": the new state, a space, then the position field, so
                                // listeners can find the matching row.
                                if (statusa == 1) {
                                    notice = "on";
                                    delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("取消提醒");
                                    EventBus.getDefault().post(new MessageEvent(7, (notice + " " + position)));
                                } else {
                                    notice = "off";
                                    delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("提醒");
                                    EventBus.getDefault().post(new MessageEvent(7, (notice + " " + position)));

                                }
                            } else {
                                Toast.makeText(GoodsDetailActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (likequxaiobean != null) {
                                Toast.makeText(GoodsDetailActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }


                    }
                });

    }

    /**
     * Precondition: goodDetailBean and its gift list must already be loaded. The field starts as
     * null, so calling this earlier throws.
     */
    private void showmanzengpop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.manzengpop, null);
        manzengRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7)) //显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView manzengrecy = (RecyclerView) contentView.findViewById(R.id.manzengpop_recy);

        List<GoodGiftBean> goodGiftBeanList = new ArrayList<>();
        List<GoodDetailBean.DataBean.GiftBean> gift = goodDetailBean.getData().getGift();
        for (int i = 0; i < gift.size(); i++) {
            List<GoodDetailBean.DataBean.GiftBean.GoodsBean> goods = gift.get(i).getGoods();
            List<GoodGiftBean.GoodsBean> goodGiftBeansga = new ArrayList();
            for (int j = 0; j < goods.size(); j++) {
                GoodGiftBean.GoodsBean goodsBean = new GoodGiftBean.GoodsBean(goods.get(j).getId(), goods.get(j).getTitle(), goods.get(j).getThumb(), goods.get(j).getPrice(), goods.get(j).getTotal(), goods.get(j).getOptiontitle(), goods.get(j).getStatus());

                goodGiftBeansga.add(goodsBean);
            }
            // Groups from the server's gift list are tagged type 0. The rule group below is tagged
            // type 1.
            goodGiftBeanList.add(new GoodGiftBean(gift.get(i).getTitle(), goodGiftBeansga, 0));
        }

        // The rule group is added only when at least one rule text exists. Its items come from
        // rulegift even if that list is empty.
        if (rules.size() > 0 && rules.toString() != null && rules.toString().trim().length() > 0) {
            List<GoodGiftBean.GoodsBean> goodGiftBeansloba = new ArrayList();
            for (int j = 0; j < rulegift.size(); j++) {
                // Rule gifts always show a price of "0.00" and a quantity of 1, whatever the
                // server sent for them.
                GoodGiftBean.GoodsBean goodsBean = new GoodGiftBean.GoodsBean(rulegift.get(j).getGoodsid(), rulegift.get(j).getTitle(), rulegift.get(j).getThumb(), "0.00", 1, rulegift.get(j).getOptiontitle(), rulegift.get(j).getStatus());

                goodGiftBeansloba.add(goodsBean);
            }
            StringBuffer buffer = new StringBuffer();
            // Each rule is followed by one space, so ["A", "B"] becomes the title "A B ", with a
            // trailing space.
            for (int i = 0; i < rules.size(); i++) {
                buffer.append(rules.get(i) + " ");
            }
            goodGiftBeanList.add(new GoodGiftBean(buffer.toString(), goodGiftBeansloba, 1));
        }

        GiftAdapter giftAdapter = new GiftAdapter(goodGiftBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {//创建布局管理
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        manzengrecy.setLayoutManager(layoutManager);
        manzengrecy.setAdapter(giftAdapter);
        ((ImageView) contentView.findViewById(R.id.manzengpop_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the field assigned above, so it closes the popup built in this call.
                manzengRecharge.dissmiss();
            }
        });
        if (manzengRecharge != null) {
            manzengRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private CustomPopWindow youhuiquanRecharge;

    /**
     * The popup opens right away with whatever coupons are already in youhuiquanlist. The request
     * further down refreshes the list while the popup is open.
     */
    private void showyouhuiquanpop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.cargoodspop, null);
        youhuiquanRecharge = new CustomPopWindow
                .PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7)) //显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ((TextView) contentView.findViewById(R.id.youhuiquanpop_title)).setText("选择优惠券");
        RecyclerView manzengrecy = (RecyclerView) contentView.findViewById(R.id.youhuiquanpop_recy);
        // The adapter wraps the shared youhuiquanlist field itself. Later updates must change that
        // list in place; assigning a new list would leave the adapter showing the old one.
        YouhuiquanAdapter youhuiquanAdapter = new YouhuiquanAdapter(youhuiquanlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {//创建布局管理
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        manzengrecy.setLayoutManager(layoutManager);
        manzengrecy.setAdapter(youhuiquanAdapter);

        youhuiquanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.youhuiquan_lingqu:
                        // Claims coupon cid. A success toast shows the server's confirm text; a
                        // failure shows its msg.
                        EasyHttp.post("/api/coupon/pay")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("cid", youhuiquanlist.get(position).getId() + "")

                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);

                                        try {
                                            LQyouhuiquanBean lQyouhuiquanBean = FastJsonUtils.jsonToObject(s, LQyouhuiquanBean.class);
                                            if (lQyouhuiquanBean.getCode() == 1) {
                                                Toast.makeText(GoodsDetailActivity.this, lQyouhuiquanBean.getData().getConfirm_text(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(GoodsDetailActivity.this, lQyouhuiquanBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }


                                    }
                                });
                        break;
                }

            }
        });


        EasyHttp.post("/api/coupon/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);


                        try {
                            YouhuiquanBean youhuiquanBean = FastJsonUtils.jsonToObject(s, YouhuiquanBean.class);
                            // Clearing and refilling the same list keeps the adapter's reference
                            // valid, so notifyDataSetChanged redraws the popup with the new
                            // coupons.
                            youhuiquanlist.clear();
                            youhuiquanlist.addAll(youhuiquanBean.getData().getList());
                            youhuiquanAdapter.notifyDataSetChanged();


                        } catch (Exception e) {

                        }


                    }
                });


        ((ImageView) contentView.findViewById(R.id.youhuiquanpop_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youhuiquanRecharge.dissmiss();
            }
        });
        if (youhuiquanRecharge != null) {
            youhuiquanRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It pushes the scroll view down by the status bar height so content
        // starts below the status bar.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, statusBarHeight, 0, 0);

        // This replaces any existing layout params with RelativeLayout ones, so the scroll view's
        // parent is expected to be a RelativeLayout.
        goodsdetailScroll.setLayoutParams(layoutParams);
    }
}
