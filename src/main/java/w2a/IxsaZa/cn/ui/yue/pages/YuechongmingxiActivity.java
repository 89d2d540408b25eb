/*
 * Shows the billing-details screen, a ViewPager with two fragment pages (recharge records and
 * consumption details) under a TabLayout. initView builds the fragment list and the title list in
 * the same order and passes both to a pager adapter. It then links the tabs to the pager and calls
 * setTabWidth. setTabWidth posts a reflective resize that makes each tab view as wide as its text,
 * with fixed side margins. initView depends on the ButterKnife-bound tab and pager fields.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;

/**
 * 账单明细
 * 充值记录/消费明细
 */
public class YuechongmingxiActivity extends ToolbarActivity {
    @BindView(R.id.activity_coupontab)
    TabLayout activityCoupontab;
    @BindView(R.id.activity_couponvp)
    ViewPager activityCouponvp;

    /**
     * Parallel to tablist: entry i of tablist is the title of fragment i. Both lists must keep the
     * same order and length.
     */
    List<Fragment> fragments;
    JiluFragment jiluFragment;
    XiaofeiFragment xiaofeiFragment;
    List<String> tablist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuechongmingxi;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        jiluFragment = new JiluFragment();
        xiaofeiFragment = new XiaofeiFragment();

        tablist = new ArrayList<>();
        tablist.add("充值记录");
        tablist.add("消费明细");
        fragments.add(jiluFragment);
        fragments.add(xiaofeiFragment);
        activityCoupontab.addTab(activityCoupontab.newTab().setText(tablist.get(0)));
        activityCoupontab.addTab(activityCoupontab.newTab().setText(tablist.get(1)));
        // The adapter receives the fragment manager, the fragments and their titles. It is what
        // supplies the pages to the pager.
        activityCouponvp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        // Links the tabs and the pager, so a tab tap changes the page and a swipe changes the
        // selected tab.
        activityCoupontab.setupWithViewPager(activityCouponvp);
        // The value 120 becomes each tab's left and right margin in pixels, not its padding.
        setTabWidth(activityCoupontab, 120);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("账单明细");
    }

    /**
     * Posted so it runs after layout, when the tab views exist and have widths. If the tab view
     * has no "textView" field, or it can't be read, the exception is caught and the tabs keep
     * their default size.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Relies on the TabLayout's first child being the LinearLayout that holds one
                    // view per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField;
                        mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab view's width matches its text width
                        // exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线条多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text view has not been laid out yet. measure(0,
                        // 0) passes UNSPECIFIED specs and returns the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //用padding设置tab左右间距，注意这里不能使用Padding，因为源码中线条的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: text 96 px wide with padding 120 gives a tab 96 px wide, taking
                        // 120 + 96 + 120 = 336 px of the strip.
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
