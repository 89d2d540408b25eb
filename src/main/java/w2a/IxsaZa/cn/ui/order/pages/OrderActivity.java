/*
 * Shows orders as five swipeable fragment pages under a tab bar, with a fixed toolbar title. The
 * base class hook initView builds the pages and tab titles, hands them to an adapter on the
 * ViewPager, and links the tab bar to the pager. It then narrows each tab to its text width and
 * may jump to a starting tab read from MyRouter. When the screen is destroyed it resets five
 * static order fields in Constants, which outlive it.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;

public class OrderActivity extends ToolbarActivity {


    @BindView(R.id.activity_ordertab)
    TabLayout activityOrdertab;
    @BindView(R.id.activity_ordervp)
    ViewPager activityOrdervp;


    /**
     * Pages in tab order; filled in settandata, where index i pairs with title i in tablist
     * because both lists go to the same adapter.
     */
    List<Fragment> fragments;

    List<String> tablist;
    AllOrderFragment allOrderFragment;
    PayFragment payFragment;
    SendFragment sendFragment;
    TakeFragment takeFragment;
    FinishFragment finishFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view that the base class has set up.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initView() {
        settandata();
    }

    private void settandata() {
        fragments = new ArrayList<>();
        allOrderFragment = new AllOrderFragment();
        payFragment = new PayFragment();
        sendFragment = new SendFragment();
        takeFragment = new TakeFragment();
        finishFragment = new FinishFragment();
        tablist = new ArrayList<>();
        tablist.add("全部");
        tablist.add("待付款");
        tablist.add("待发货");
        tablist.add("待收货");
        tablist.add("已完成");

        fragments.add(allOrderFragment);
        fragments.add(payFragment);
        fragments.add(sendFragment);
        fragments.add(takeFragment);
        fragments.add(finishFragment);
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(0)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(1)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(2)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(3)));
        activityOrdertab.addTab(activityOrdertab.newTab().setText(tablist.get(4)));
        // The tab list and fragment list must stay the same length and order, or a title lands on
        // the wrong page.
        activityOrdervp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        activityOrdertab.setupWithViewPager(activityOrdervp);
        // Gives each tab 60 px of margin on each side; the resizing happens later, in
        // setTabWidth's posted task.
        setTabWidth(activityOrdertab, 60);
        // A nonzero value selects the tab at that index, e.g. 2 selects the third page; 0 leaves
        // the default first tab selected.
        int type = MyRouter.getInt("dingdan");
        if (type!=0){
            activityOrdertab.getTabAt(type).select();
        }

    }



    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These static fields live beyond this activity, and each is set back to "0" whenever the
        // screen is destroyed.
        Constants.orderone = "0";
        Constants.ordertwo = "0";
        Constants.orderthree = "0";
        Constants.orderfour = "0";
        Constants.orderfive = "0";
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的订单");
    }

    /**
     * tablayout指示器
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posting defers the work until the tab bar has been attached and laid out, when its child
        // views and text widths exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，使tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // Zero means the text has not been laid out yet; measure(0, 0) passes
                        // unspecified size specs, which yields the text's natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, with padding on each side;
                        // e.g. 120 px of text with padding 60 takes 240 px of the strip.
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                }
            }
        });
    }
}
