/*
 * Shows the add-invoice-title screen with two pages, for ordinary and special VAT invoice titles,
 * under a tab bar. setdata reads jumptype and fapiaoid from MyRouter and passes them as strings to
 * both TTputongFragment and TTzhuanyongFragment, but only when jumptype is nonzero. It then links
 * the pages to the tabs, preselects a page and resizes the tabs after layout. onCreate binds the
 * views with ButterKnife once the base class's onCreate returns. The toolbar's right-hand text
 * opens XuzhiActivity.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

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
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;

/**
 * 新增抬头页
 */
public class NewtaitouActivity extends ToolbarActivity {
    @BindView(R.id.activity_newtaitoutab)
    TabLayout activityNewtaitoutab;
    @BindView(R.id.activity_newtaitouvp)
    ViewPager activityNewtaitouvp;
    List<Fragment> fragments;
    List<String> tablist;

    int jumptype = 0;//默认跳通用，3才跳转专用
    /**
     * fapiaoid reaches the fragments only together with a nonzero jumptype.
     */
    int fapiaoid = 0;//默认空


    @Override
    protected void initView() {
        setdata();
    }

    /**
     * 处理新增抬头页和编辑抬头页的tab布局和数据
     */
    private void setdata() {
        jumptype = MyRouter.getInt("jumptype");
        fapiaoid = MyRouter.getInt("fapiaoid");
        fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        // With jumptype 0 the Bundle stays empty, so the fragments get neither key. For example,
        // jumptype 3 and fapiaoid 12 store the strings "3" and "12" under those keys.
        if (jumptype != 0) {

            bundle.putString("jumptype", "" + jumptype);
            bundle.putString("fapiaoid", "" + fapiaoid);
        }

        tablist = new ArrayList<>();
        tablist.add("普通发票");
        tablist.add("增值税专用发票");

        // Both fragments get the same Bundle as arguments. Page 0 is the ordinary title form and
        // page 1 the special one.
        Fragment putongfragment = Fragment.instantiate(getContext(), TTputongFragment.class.getName(), bundle);
        fragments.add(putongfragment);
        Fragment zhuanyongfragment = Fragment.instantiate(getContext(), TTzhuanyongFragment.class.getName(), bundle);
        fragments.add(zhuanyongfragment);

        activityNewtaitoutab.addTab(activityNewtaitoutab.newTab().setText(tablist.get(0)));
        activityNewtaitoutab.addTab(activityNewtaitoutab.newTab().setText(tablist.get(1)));
        activityNewtaitouvp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), getContext(), fragments, tablist));
        // The tabs are rebuilt from the adapter here, so the getTabAt calls below refer to the
        // adapter's tabs.
        activityNewtaitoutab.setupWithViewPager(activityNewtaitouvp);
        //判断要跳转的tab
        if (jumptype == 3) {
            // jumptype 3 selects page 1, and any other value, 0 included, falls to page 0. Because
            // the tab bar is linked to the pager, selecting a tab also moves the ViewPager to that
            // page.
            activityNewtaitoutab.getTabAt(1).select();
        } else {
            activityNewtaitoutab.getTabAt(0).select();
        }

        // Sizing is posted, so it applies after the selection and layout above.
        setTabWidth(activityNewtaitoutab, 140);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增发票抬头").addRightText("须知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped whenever MainModel.isFastClick() returns true; otherwise
                // XuzhiActivity opens with type 7.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("type", 7).navigation(getContext(), XuzhiActivity.class, false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newtaitou;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks up NewtaitouActivity_ViewBinding and fills both @BindView
        // fields from the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * @param tabLayout
     * @param padding   这两个参数是控制tab卡的宽度和元素间隙的
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTab = (LinearLayout) tabLayout.getChildAt(0);

                    // Each tab ends up as wide as its label, with padding px of margin on each
                    // side. For example, a 90 px label with padding 140 takes 370 px.
                    for (int j = 0; j < mTab.getChildCount(); j++) {
                        View tabView = mTab.getChildAt(j);

                        //拿到tabview的textView属性  tab的字数不固定一定用反射取textView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        // getDeclaredField searches only the tab view's own class, and
                        // setAccessible allows reading the private field.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // An unlaid label reports width 0. measure(0, 0) uses UNSPECIFIED specs,
                        // so the measured width is the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度和左右间距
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
