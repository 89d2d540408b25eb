/*
 * Provides a retry panel that inflates view_shop_cart_no_http into itself. A tap on its
 * chongxinjiazai button is forwarded to the I_ShoppingCartNoHttpView callback given at
 * construction, so the owner decides how to load the data again.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import w2a.IxsaZa.cn.R;

public class ShoppingCartNoHttpView extends LinearLayout {
    private I_ShoppingCartNoHttpView i_shoppingCartNoHttpView;

    /**
     * The callback arrives through this three-argument constructor, so the panel is built in code
     * with the callback supplied up front.
     */
    public ShoppingCartNoHttpView(Context context, AttributeSet attrs, final I_ShoppingCartNoHttpView i_shoppingCartNoHttpView) {
        super(context, attrs);
        this.i_shoppingCartNoHttpView = i_shoppingCartNoHttpView;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_shop_cart_no_http, this);

        findViewById(R.id.chongxinjiazai).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback the button does nothing.
                if(i_shoppingCartNoHttpView!=null){
                    i_shoppingCartNoHttpView.actionGetData();
                }
            }
        });


    }

    public interface I_ShoppingCartNoHttpView {
        void actionGetData();

    }
}
