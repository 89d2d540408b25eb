/*
 * A quantity stepper for one spec of a goods item already in the cart: minus, plus and a tap on
 * the count each turn the shown count into a cart update or removal through ShoppingCartModel.
 * initView must run first, because onClick reads the bean, the callback and the count text that it
 * stores. The view never rewrites its own count after a click, so a new number only appears when
 * the caller calls initView again.
 */
package w2a.IxsaZa.cn.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

/**
 * 加入购物车 view
 */
public class AddCartView extends LinearLayout implements View.OnClickListener {
    private final TextView value_tv;
    private I_CallBack iCallBack = null;
    private GoodDetailBean.DataBean.SpecOrderPriceBean itemBean = null;

    public AddCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_cart, this, true);
        value_tv = findViewById(R.id.value_tv);
        findViewById(R.id.minus_tv).setOnClickListener(this);
        findViewById(R.id.add_tv).setOnClickListener(this);
        value_tv.setOnClickListener(this);
    }


    @Override
    public void onClick(final View view) {
        if (MainModel.isFastClick()) return;
        // The count is read back from the label, not from the bean, so the label must hold a plain
        // integer or valueOf throws; initView fills it with one.
        int value = Integer.valueOf(value_tv.getText().toString().trim());
        switch (view.getId()) {
            case R.id.add_tv:
                value++;
                if (value == 0) {
                    // 删除
                    ShoppingCartModel.removeShoppingCart(getContext(), itemBean.getCart_id(), iCallBack);
                } else {
                    ShoppingCartModel.upDateShoppingCart(getContext(), itemBean.getCart_id(), value, itemBean.getId(), iCallBack);
                }
                break;
            case R.id.minus_tv:
                // A zero count cannot go lower. With "1" shown, minus gives 0 and removes the
                // line; with "0" shown it returns without sending a request.
                if (value == 0) {
                    return;
                }
                value--;
                if (value == 0) {
                    // 删除
                    ShoppingCartModel.removeShoppingCart(getContext(), itemBean.getCart_id(), iCallBack);
                } else {
                    ShoppingCartModel.upDateShoppingCart(getContext(), itemBean.getCart_id(), value, itemBean.getId(), iCallBack);
                }
                break;
            // Opens a number editor seeded with the current count. Its callback must hand back an
            // Integer because of the cast below, and 0 removes the line just as the buttons do.
            case R.id.value_tv:
                // 编辑键盘
                ShoppingCartModel.editCartNumber(getContext(), String.valueOf(value), new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        int number = (int) o;
                        if (number == 0) {
                            // 删除
                            ShoppingCartModel.removeShoppingCart(getContext(), itemBean.getCart_id(), iCallBack);
                        } else {
                            // 修改
                            ShoppingCartModel.upDateShoppingCart(getContext(), itemBean.getCart_id(), number, itemBean.getId(), iCallBack);
                        }
                    }
                });
                break;

        }

    }

    public void initView(GoodDetailBean.DataBean.SpecOrderPriceBean item, I_CallBack iCallBack) {
        this.itemBean = item;
        this.iCallBack = iCallBack;
        value_tv.setText(String.valueOf(item.getCart_num()));
    }
}
