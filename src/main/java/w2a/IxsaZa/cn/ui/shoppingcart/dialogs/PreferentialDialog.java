/*
 * Builds the body of a price-breakdown sheet for a cart from a CartInfoBean. newInstance stores
 * the bean in the cartInfoBean field, and the getTitle and addContent methods override those of
 * MoreFullReductionDialog. addContent appends rows in a fixed order: the goods total, up to four
 * discount rows filtered by addDiscountRow, the payable total, and then the list from
 * addFullReductionList. addDiscountRow and the two totals all go through addRow, which draws a
 * name on the left and a value on the right.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.dialogs;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import w2a.IxsaZa.cn.ui.shoppingcart.bean.CartInfoBean;

/**
 * Bottom sheet "优惠明细" of the cart: goods total, each kind of discount, the amount to pay,
 * then the full-reduction activities.
 */
public class PreferentialDialog extends MoreFullReductionDialog {

    /**
     * The bean must be non-null, because addContent calls its getters without a check. It is kept
     * by reference, not copied.
     */
    public static PreferentialDialog newInstance(CartInfoBean cartInfoBean) {
        PreferentialDialog dialog = new PreferentialDialog();
        dialog.cartInfoBean = cartInfoBean;
        return dialog;
    }

    @Override
    protected String getTitle() {
        return "优惠明细";
    }

    /**
     * Rows appear in call order, because each addRow call appends to content. Moving a call here
     * moves its row on screen.
     */
    @Override
    protected void addContent(LinearLayout content) {
        addRow(content, "商品总额", "¥" + cartInfoBean.getGoodsTotalPrice());
        addDiscountRow(content, "会员优惠", cartInfoBean.getTotalPriceDiscounts());
        addDiscountRow(content, "满减金额", cartInfoBean.getDeductenough());
        addDiscountRow(content, "折扣金额", cartInfoBean.getHalfprice_deduct());
        addDiscountRow(content, "满件减价", cartInfoBean.getFull_cut_price_deduct());
        addRow(content, "合计", "¥" + cartInfoBean.getTotalprice());
        addFullReductionList(content);
    }

    /**
     * A discount of "0" (or none) is left out.
     */
    private void addDiscountRow(LinearLayout content, String name, String value) {
        // Only the trimmed text "0" counts as zero. So " 0 " is skipped, "0.00" still gives the
        // row "-¥0.00", and " 12.5 " gives "-¥12.5".
        if (value == null || value.trim().length() == 0 || "0".equals(value.trim())) {
            return;
        }
        addRow(content, name, "-¥" + value.trim());
    }

    private void addRow(LinearLayout content, String name, String value) {
        LinearLayout row = new LinearLayout(content.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp(8), 0, dp(8));
        TextView nameTv = new TextView(content.getContext());
        nameTv.setText(name);
        nameTv.setTextColor(Color.parseColor("#333333"));
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 gives the name all the spare width, which pushes the wrap_content
        // value to the right edge.
        row.addView(nameTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView valueTv = new TextView(content.getContext());
        valueTv.setText(value);
        valueTv.setTextColor(Color.parseColor("#F63A3E"));
        valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(valueTv);
        content.addView(row);
    }
}
