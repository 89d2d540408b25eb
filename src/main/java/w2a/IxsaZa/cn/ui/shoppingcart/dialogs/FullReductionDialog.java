/*
 * Subclass of MoreFullReductionDialog that overrides getTitle, hasData and addContent, while the
 * sheet layout, close button and bottom placement come from the base. The base's cartInfoBean is
 * never set here, so the base's activity list is never shown.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.dialogs;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import w2a.IxsaZa.cn.ui.goods.bean.FullReductionItemBean;

/**
 * Bottom sheet of a product's full-reduction offer: its title and description (same sheet as
 * MoreFullReductionDialog).
 */
public class FullReductionDialog extends MoreFullReductionDialog {

    /**
     * Set only through newInstance; after the fragment is re-created it is null, and hasData()
     * then makes the base dismiss the sheet in onStart.
     */
    private FullReductionItemBean fullReductionItemBean;

    public static FullReductionDialog newInstance(FullReductionItemBean fullReductionItemBean) {
        FullReductionDialog dialog = new FullReductionDialog();
        dialog.fullReductionItemBean = fullReductionItemBean;
        return dialog;
    }

    @Override
    protected String getTitle() {
        return "满减";
    }

    @Override
    protected boolean hasData() {
        return fullReductionItemBean != null;
    }

    @Override
    protected void addContent(LinearLayout content) {
        if (fullReductionItemBean == null) {
            return;
        }
        TextView title = new TextView(content.getContext());
        title.setText(fullReductionItemBean.getTitle());
        title.setTextColor(Color.parseColor("#F63A3E"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setPadding(0, dp(12), 0, dp(6));
        content.addView(title);
        TextView desc = new TextView(content.getContext());
        desc.setText(fullReductionItemBean.getDesc());
        desc.setTextColor(Color.parseColor("#333333"));
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.addView(desc);
    }
}
