/*
 * Builds a tabbed coupon screen. settandata creates three list fragments and three tab labels in
 * matching order, gives both lists to MyCouponvpAdapter on the ViewPager, and links the TabLayout
 * to the pager. Once the tab views exist, setTabWidth sizes each tab to its text and spaces the
 * tabs with fixed margins. initView does all of this, and the toolbar gets only a title.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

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

public class CouponActivity extends ToolbarActivity {

    @BindView(R.id.activity_coupontab)
    TabLayout activityCoupontab;
    @BindView(R.id.activity_couponvp)
    ViewPager activityCouponvp;
    /**
     * Parallel to tablist: the fragment at index i is the page for the label at index i, so both
     * lists must keep the same order and length.
     */
    List<Fragment> fragments;
    CouponweiFragment couponweiFragment;

    CouponyiFragment couponyiFragment;

    CouponguoFragment couponguoFragment;
    List<String> tablist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        settandata();
    }

    private void settandata() {
        fragments = new ArrayList<>();
        couponweiFragment = new CouponweiFragment();
        couponyiFragment = new CouponyiFragment();
        couponguoFragment = new CouponguoFragment();
        tablist = new ArrayList<>();
        tablist.add("未使用");
        tablist.add("已使用");
        tablist.add("已过期");
        fragments.add(couponweiFragment);
        fragments.add(couponyiFragment);
        fragments.add(couponguoFragment);

        activityCoupontab.addTab(activityCoupontab.newTab().setText(tablist.get(0)));
        activityCoupontab.addTab(activityCoupontab.newTab().setText(tablist.get(1)));
        activityCoupontab.addTab(activityCoupontab.newTab().setText(tablist.get(2)));

        // The pager gets its adapter before setupWithViewPager because the tab layout builds its
        // tabs from the adapter it finds at that call.
        activityCouponvp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        activityCoupontab.setupWithViewPager(activityCouponvp);
        // The 120 goes into LinearLayout margins, which are in pixels, so each tab gets 120 px on
        // both sides on every screen density.
        setTabWidth(activityCoupontab, 120);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的优惠券");
    }


    /**
     * Reads each tab view's private textView field by reflection. It then sets the tab's width to
     * that text's width and both side margins to padding.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posting delays the work until after the pending layout pass, when the tabs added by
        // setupWithViewPager exist as child views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // If the tab class has no textView field, the exception ends the loop and the
                // remaining tabs keep their default size.
                try {
                    // 拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // With zero padding the tab's width equals its text width exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        // 测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = 0;
                        width = mTextView.getWidth();
                        // The width is 0 before the text view is laid out. measure(0, 0) passes
                        // UNSPECIFIED specs, so getMeasuredWidth gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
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
