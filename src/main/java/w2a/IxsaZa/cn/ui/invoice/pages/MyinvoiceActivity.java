/*
 * Shows the user's invoices on two pages, applied and issued, under a tab bar. initView calls
 * settandata, which creates ShenqingFragment and KaipiaoFragment without arguments and hands them,
 * with their titles, to MyCouponvpAdapter. It then links the TabLayout to the ViewPager and
 * resizes the tabs after layout. Direct references to both fragments are also kept in fields.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;

/**
 * 开票申请页和开票页
 */
public class MyinvoiceActivity extends ToolbarActivity {
    List<Fragment> fragments;
    @BindView(R.id.activity_invoicetab)
    TabLayout activityInvoicetab;
    @BindView(R.id.activity_invoicevp)
    ViewPager activityInvoicevp;
    List<String> tablist;
    /**
     * These fields hold the same instances that are put into fragments below.
     */
    ShenqingFragment shenqingFragment;
    KaipiaoFragment kaipiaoFragment;


    @Override
    protected void initView() {
        settandata();
    }

    /**
     * 处理开票申请页和开票页
     */
    private void settandata() {


        fragments = new ArrayList<>();
        shenqingFragment = new ShenqingFragment();
        kaipiaoFragment = new KaipiaoFragment();
        tablist = new ArrayList<>();
        tablist.add("已申请");
        tablist.add("已开票");

        // Order in fragments must match tablist: index 0 is applied and index 1 is issued.
        fragments.add(shenqingFragment);
        fragments.add(kaipiaoFragment);
        activityInvoicetab.addTab(activityInvoicetab.newTab().setText(tablist.get(0)));
        activityInvoicetab.addTab(activityInvoicetab.newTab().setText(tablist.get(1)));
        activityInvoicevp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        // After this call the tabs come from the adapter and replace the two added just above.
        activityInvoicetab.setupWithViewPager(activityInvoicevp);
        // Each tab later gets its label width plus 140 px of margin on each side.
        setTabWidth(activityInvoicetab, 140);

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain activity_invoicetab and activity_invoicevp for the binding to
        // succeed.
        return R.layout.activity_myinvoice;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的发票");
    }

    @Override
    protected void initParam(Bundle mBundle) {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Same logic as the other setTabWidth copies. After layout, each tab is sized to its label and
     * gets padding px of margin on both sides. If neither mTextView nor textView is found, sizing
     * stops at that tab.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTab = (LinearLayout) tabLayout.getChildAt(0);

                    // mTab is the TabLayout's first child, the strip that holds one view per tab
                    // in page order.
                    for (int j = 0; j < mTab.getChildCount(); j++) {
                        View tabView = mTab.getChildAt(j);

                        //拿到tabview的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField;
                        // The tab view's own class is checked for mTextView first and then for
                        // textView. A NoSuchFieldException from the second lookup escapes to the
                        // outer catch.
                        try {
                            mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        } catch (NoSuchFieldException e) {
                            mTextViewField = tabView.getClass().getDeclaredField("textView");
                        }
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // If the label is not laid out yet, measure(0, 0) with UNSPECIFIED specs
                        // gives its natural width. For example, a 120 px label with padding 140
                        // makes the tab take 400 px in all.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        // Padding was zeroed above, so the tab is exactly as wide as its label and
                        // the spacing comes only from the margins.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                } catch (IllegalAccessException e) {
                }
            }
        });
    }
}
