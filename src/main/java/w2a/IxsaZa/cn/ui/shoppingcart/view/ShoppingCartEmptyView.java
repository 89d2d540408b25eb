/*
 * Acts as a fixed placeholder that only inflates the empty-cart layout into itself and keeps no
 * state, listeners or methods of its own.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import w2a.IxsaZa.cn.R;

public class ShoppingCartEmptyView extends LinearLayout {
    public ShoppingCartEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_shop_cart_empty, this);

    }
}
