package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The cart's gift entry: a container for the gift icon, shown when the cart has gifts and tapped
 * to list them.
 */
public class CustomViews extends RelativeLayout {

    public CustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
