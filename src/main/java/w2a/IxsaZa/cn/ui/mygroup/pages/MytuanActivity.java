/*
 * Shows the user's group-buy orders on three tabs (in progress, succeeded, failed), each backed by
 * its own fragment in a ViewPager. initView builds two parallel lists, fragments and titles, and
 * the pager adapter pairs them by index. It then links the TabLayout to the pager and posts a
 * resize that shrinks each tab to its label width. The tab layout and pager fields are filled by
 * ButterKnife in onCreate.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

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

public class MytuanActivity extends ToolbarActivity {

    /**
     * Pages in display order; entry i is shown under tablist entry i.
     */
    List<Fragment> fragments;
    MytuaningFragment  mytuaningFragment;
    MytuansuccessFragment mytuansuccessFragment;
    MytuanfailFragment mytuanfailFragment;
    /**
     * Tab titles, kept in the same order as fragments so each title matches its page.
     */
    List<String> tablist;
    @BindView(R.id.activity_mytuantab)
    TabLayout activityMytuantab;
    @BindView(R.id.activity_mytuanvp)
    ViewPager activityMytuanvp;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytuan;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        mytuaningFragment = new  MytuaningFragment();
        mytuansuccessFragment = new MytuansuccessFragment();
        mytuanfailFragment = new MytuanfailFragment();
        tablist = new ArrayList<>();
        tablist.add("组团中");
        tablist.add("组团成功");
        tablist.add("组团失败");
        fragments.add(mytuaningFragment);
        fragments.add(mytuansuccessFragment);
        fragments.add(mytuanfailFragment);

        activityMytuantab.addTab(activityMytuantab.newTab().setText(tablist.get(0)));
        activityMytuantab.addTab(activityMytuantab.newTab().setText(tablist.get(1)));
        activityMytuantab.addTab(activityMytuantab.newTab().setText(tablist.get(2)));
        // The pager adapter takes the fragment manager, the fragments and the titles; page i shows
        // fragments.get(i) titled tablist.get(i).
        activityMytuanvp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(),this,fragments,tablist));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps the
        // selected tab and the current page in step.
        activityMytuantab.setupWithViewPager(activityMytuanvp);
        // The 20 is applied in pixels as a left and a right margin on every tab.
        setTabWidth(activityMytuantab, 20);
    }


    /**
     * Resizes every tab so its width equals its label's text width, with padding pixels of margin
     * on each side. Work is posted to the TabLayout's queue so it runs after the tabs just added
     * have been laid out. The label is read from a private field by reflection; if that field is
     * missing or cannot be read, the loop stops and the remaining tabs keep their default size.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // The TabLayout's first child is the strip LinearLayout that holds one view
                    // per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // TabView keeps its label in a private field
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is cleared so the tab's width comes only from the label width
                        // set below.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the label has not been laid out yet; measure(0, 0)
                        // passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // With padding 20, two neighbouring labels end up 40 px apart: 20 from
                        // each tab's margin.
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);

                        // invalidate asks for a redraw; setLayoutParams has already requested the
                        // new layout.
                        tabView.invalidate();

                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {

                }

            }
        });
    }
    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的团");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated tab layout and pager fields to views in the activity's content.
        ButterKnife.bind(this);
    }

}
