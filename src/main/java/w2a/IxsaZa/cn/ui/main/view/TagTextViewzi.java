package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TagTextView whose labels are red text in a red outline (order list titles).
 */
public class TagTextViewzi extends TagTextView {

    public TagTextViewzi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isTagFilled() {
        return false;
    }
}
