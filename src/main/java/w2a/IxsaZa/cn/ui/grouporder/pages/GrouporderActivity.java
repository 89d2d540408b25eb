/*
 * Hosts five group-order tabs in a ViewPager, each backed by its own fragment, and narrows each
 * tab to the width of its text. onResume builds the fragment list and the title list in matching
 * order, adds one tab per title and attaches MyCouponvpAdapter. It then links the TabLayout to the
 * pager and posts setTabWidth to resize the tabs once they are laid out. ButterKnife.bind in
 * onCreate fills the view fields before onResume uses them.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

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

public class GrouporderActivity extends ToolbarActivity {
    @BindView(R.id.activity_groupordertab)
    TabLayout activityGroupordertab;
    @BindView(R.id.activity_groupordervp)
    ViewPager activityGroupordervp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouporder;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mBuilder) {
        return mBuilder.setTitle("我的订单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    AllgrouporderFragment allgrouporderFragment;
    FugrouporderFragment fugrouporderFragment;
    FagrouporderFragment fagrouporderFragment;
    ShougrouporderFragment shougrouporderFragment;
    WanorderFragment wanorderFragment;
    List<Fragment> fragments;
    List<String> tablist;
    /**
     * Runs on every resume, not just once, so five new fragment instances and a new adapter are
     * created each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragments=new ArrayList<>();
        allgrouporderFragment=new AllgrouporderFragment();
        fugrouporderFragment=new FugrouporderFragment();
        fagrouporderFragment=new FagrouporderFragment();
        shougrouporderFragment=new ShougrouporderFragment();
        wanorderFragment=new WanorderFragment();
        tablist=new ArrayList<>();
        // Titles and fragments are paired by index. Index 1 is FugrouporderFragment, so both lists
        // must be changed together.
        tablist.add("全部");
        tablist.add("待付款");
        tablist.add("待发货");
        tablist.add("待收货");
        tablist.add("已完成");
        fragments.add(allgrouporderFragment);
        fragments.add(fugrouporderFragment);
        fragments.add(fagrouporderFragment);
        fragments.add(shougrouporderFragment);
        fragments.add(wanorderFragment);
        activityGroupordertab.addTab(activityGroupordertab.newTab().setText(tablist.get(0)));
        activityGroupordertab.addTab(activityGroupordertab.newTab().setText(tablist.get(1)));
        activityGroupordertab.addTab(activityGroupordertab.newTab().setText(tablist.get(2)));
        activityGroupordertab.addTab(activityGroupordertab.newTab().setText(tablist.get(3)));
        activityGroupordertab.addTab(activityGroupordertab.newTab().setText(tablist.get(4)));
        activityGroupordervp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        activityGroupordertab.setupWithViewPager(activityGroupordervp);
        // 20 is applied as a raw pixel margin on each side of every tab.
        setTabWidth(activityGroupordertab, 20);
    }

    /**
     * Posted so it runs after layout, when tab views exist. It reads the tab's private "textView"
     * field by reflection. If the field is absent, the exception ends the loop and later tabs are
     * left unchanged.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // 改变tab的Indicator的宽
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // 拿到tabLayout的mTabStrip属性
                try {
                    // Takes the first child as the strip holding one view per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so that the tab's width equals its text's width.
                        tabView.setPadding(0, 0, 0, 0);

                        // 测量mTextView的宽度，使tab宽度与文字一致
                        int width = 0;
                        // The width is 0 while the text is not yet laid out. measure(0, 0) passes
                        // UNSPECIFIED specs, which gives the text's natural width.
                        width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, 120 px of text with padding 20 gives a 120 px tab that
                        // takes 160 px of the strip.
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
