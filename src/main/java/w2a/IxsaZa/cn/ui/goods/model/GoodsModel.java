/*
 * Shows a bottom popup that lists offers for one goods item and lets the user add an offer to the
 * cart. The method first requires a stored token and a non-empty offer list. It then keeps only
 * the entries that have rules and uses them as horizontal tabs. The content list shows the rules
 * of the selected tab. Tapping a child view of a rule sends that rule's option id and quantity to
 * ShoppingCartModel.addCart with the given callback.
 */
package w2a.IxsaZa.cn.ui.goods.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.m7.imkfsdk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.ui.goods.adapter.BuyMoreAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.SpecsSwitchAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

public class GoodsModel {
    public static void getFullReductionData() {

    }

    /**
     * 显示满减的pop界面
     */
    public static void showBuyMorePopup(Context context, int goods_id, List<FullCutPriceBean> mList,I_CallBack iCallBack) {
        // A missing or empty stored token counts as logged out, so the user gets only a toast and
        // no popup is built.
        if (((String) SPUtil.get("token", "")).length() == 0) {
            ToastUtil.s("请先登录");
        } else {
            // A null list and an empty list both go to the else branch and show the same toast as
            // an all-filtered list.
            if (mList != null && mList.size() != 0) {

                final List<FullCutPriceBean> mTitleList;

                View view = LayoutInflater.from(context).inflate(R.layout.popup_buy_more, null);

                // The popup spans the full screen width and half the screen height with a dimmed
                // background. It is shown before the list is filtered, so it must be dismissed
                // again if no tab qualifies.
                final CustomPopWindow popup_buy_more = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(view)
                        .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context) / 2)//显示大小
                        .enableBackgroundDark(true)
                        .setAnimationStyle(R.style.mypopwindow_anim_style)//弹出、收起的动画
                        .create();
                popup_buy_more.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);


                RecyclerView tabRecyclerView = view.findViewById(R.id.tab_RecyclerView);
                tabRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // This only adds the spacing decoration when none exists, so repeated setup never
                // stacks extra gaps between tabs.
                if (tabRecyclerView.getItemDecorationCount() == 0) {
                    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(AppUtils.dp2px(15.0F), 0);
                    tabRecyclerView.addItemDecoration(spaceItemDecoration);
                }
                // Only entries with a non-empty rule list become tabs. For example, with three
                // entries where the second has no rules, two tabs remain and tab 1 maps to the
                // original third entry.
                mTitleList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getRule().size() != 0) {
                        mTitleList.add(mList.get(i));
                    }
                }
                // If every entry was filtered out, the popup that was just shown is closed and the
                // user is told the goods data is incomplete.
                if (mTitleList.isEmpty()) {
                    popup_buy_more.dissmiss();
                    ToastUtil.s("商品信息不全");
                    return;
                }
                final SpecsSwitchAdapter specsSwitchAdapter = new SpecsSwitchAdapter(mTitleList);
                tabRecyclerView.setAdapter(specsSwitchAdapter);
                // Highlighting tab 0 matches the content list, which is filled from
                // mTitleList.get(0) below.
                specsSwitchAdapter.setItem(0);


                List<FullCutPriceBean.RuleBean> ruleBeanList = mTitleList.get(0).getRule();
                RecyclerView contentRecyclerView = view.findViewById(R.id.content_RecyclerView);
                contentRecyclerView.setLayoutManager(new LinearLayoutManager(context));

                // buyMoreList is a separate list owned by the content adapter. The tab listener
                // refills this same instance in place, so the adapter keeps its reference and only
                // needs a notify.
                final List<FullCutPriceBean.RuleBean> buyMoreList = new ArrayList<>();
                buyMoreList.addAll(ruleBeanList);

                final BuyMoreAdapter buyMoreAdapter = new BuyMoreAdapter(buyMoreList);
                contentRecyclerView.setAdapter(buyMoreAdapter);



                specsSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Switching tabs moves the highlight, swaps the content to that tab's
                        // rules and redraws the list.
                        specsSwitchAdapter.setItem(position);
                        buyMoreList.clear();
                        buyMoreList.addAll(mTitleList.get(position).getRule());
                        buyMoreAdapter.notifyDataSetChanged();
                    }
                });

                buyMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes buyMoreList, so it refers to the rules of the
                        // currently selected tab. The goods id is sent as a string.
                        String option_id = buyMoreList.get(position).getOption_id();
                        String num = buyMoreList.get(position).getNum();
                        ShoppingCartModel.addCart(context, String.valueOf(goods_id), num, option_id,iCallBack);
                    }
                });

                view.findViewById(R.id.popup_cancel_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup_buy_more.dissmiss();
                    }
                });
            } else {
                ToastUtil.s("商品信息不全");
            }
        }
    }
}
