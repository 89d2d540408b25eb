/*
 * Builds a two-tab membership-card screen. One tab pages through all cards (AllvipFragment) and
 * the other through cards the user owns (YivipFragment). settandata builds parallel fragment and
 * title lists, hands both to a pager adapter, and links the TabLayout to the ViewPager.
 * setTabWidth then resizes each tab to its text width once the TabLayout has been laid out.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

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

public class OpenvipActivity extends ToolbarActivity {

    @BindView(R.id.activity_openviptab)
    TabLayout activityOpenviptab;
    @BindView(R.id.activity_openvipvp)
    ViewPager activityOpenvipvp;
    List<Fragment> fragments;
    List<String> tablist;
    AllvipFragment allvipFragment;
    YivipFragment yivipFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openvip;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        settandata();
    }

    /**
     * The two lists are parallel: index 0 pairs "全部" with AllvipFragment and index 1 pairs "已拥有"
     * with YivipFragment, so the order of both lists must match.
     */
    private void settandata() {
        fragments=new ArrayList<>();
        allvipFragment=new AllvipFragment();
        yivipFragment=new YivipFragment();
        tablist = new ArrayList<>();
        tablist.add("全部");
        tablist.add("已拥有");

        fragments.add(allvipFragment);
        fragments.add(yivipFragment);

        activityOpenviptab.addTab(activityOpenviptab.newTab().setText(tablist.get(0)));
        activityOpenviptab.addTab(activityOpenviptab.newTab().setText(tablist.get(1)));
        activityOpenvipvp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(),OpenvipActivity.this,fragments,tablist));
        // With an adapter set, setupWithViewPager rebuilds the tabs from the adapter's pages,
        // replacing the two tabs added above.
        activityOpenviptab.setupWithViewPager(activityOpenvipvp);
        // The 160 becomes each tab's left and right margin, which LayoutParams measures in pixels.
        setTabWidth(activityOpenviptab,160);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("会员卡");
    }

    /**
     * 设置tabLayout下划线宽度
     *
     * @param tabLayout   要设置的tabLayout
     * @param marginWidth tab左右的外边距
     */
    public static void setTabWidth(final TabLayout tabLayout, final int marginWidth) {
        // Posting defers the work until the TabLayout's queued layout, when its tab views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //以字体宽度为准
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // uses unspecified specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右的间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab becomes exactly as wide as its text. For example, text 120px
                        // wide with a margin of 160 takes 120 + 2 * 160 = 440px of the strip.
                        params.width = width;

                        params.leftMargin = marginWidth;
                        params.rightMargin = marginWidth;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {

                }
            }
        });
    }
}
