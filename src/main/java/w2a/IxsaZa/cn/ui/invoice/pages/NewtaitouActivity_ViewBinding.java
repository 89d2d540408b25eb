/*
 * Connects NewtaitouActivity's tab bar and pager fields to views in its layout, and clears them on
 * unbind. The one-argument constructor binds against the window's decor view.
 * findRequiredViewAsType throws, naming the field, if a view is absent or has the wrong type.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class NewtaitouActivity_ViewBinding implements Unbinder {
    private NewtaitouActivity target;

    public NewtaitouActivity_ViewBinding(NewtaitouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewtaitouActivity_ViewBinding(NewtaitouActivity target, View source) {
        this.target = target;
        target.activityNewtaitoutab = Utils.findRequiredViewAsType(source, R.id.activity_newtaitoutab, "field 'activityNewtaitoutab'", TabLayout.class);
        target.activityNewtaitouvp = Utils.findRequiredViewAsType(source, R.id.activity_newtaitouvp, "field 'activityNewtaitouvp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewtaitouActivity target = this.target;
        // Calling unbind again throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityNewtaitoutab = null;
        target.activityNewtaitouvp = null;
    }
}
