/*
 * Connects MyinvoiceActivity's tab bar and pager fields to views in its layout, and clears them on
 * unbind. Without a source view, the window's decor view is searched. A missing view, or one of
 * another type, makes findRequiredViewAsType throw with the field named in the message.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class MyinvoiceActivity_ViewBinding implements Unbinder {
    private MyinvoiceActivity target;

    public MyinvoiceActivity_ViewBinding(MyinvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyinvoiceActivity_ViewBinding(MyinvoiceActivity target, View source) {
        this.target = target;
        target.activityInvoicetab = Utils.findRequiredViewAsType(source, R.id.activity_invoicetab, "field 'activityInvoicetab'", TabLayout.class);
        target.activityInvoicevp = Utils.findRequiredViewAsType(source, R.id.activity_invoicevp, "field 'activityInvoicevp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyinvoiceActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityInvoicetab = null;
        target.activityInvoicevp = null;
    }
}
