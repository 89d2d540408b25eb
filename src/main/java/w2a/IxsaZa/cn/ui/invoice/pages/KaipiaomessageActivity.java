/*
 * Shows the invoicing screen as two swipeable pages, one per invoice kind, under a tab bar.
 * initView reads the order ids and total amount from MyRouter and then calls settandata.
 * settandata packs both values into one Bundle for DianzhiinvoiceFragment and
 * ZhuanyonginvoiceFragment, wires the fragments into the ViewPager through MyCouponvpAdapter,
 * links the TabLayout to the pager and finally resizes the tabs after layout. The toolbar's
 * right-hand text opens XuzhiActivity. The two bound view fields must be set before initView runs,
 * because settandata uses them at once.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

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
 * 开票信息页
 */
public class KaipiaomessageActivity extends ToolbarActivity {

    List<Fragment> fragments;
    Unbinder unbinder;
    List<String> tablist;
    @BindView(R.id.activity_kaipiaomessagetab)
    TabLayout activityKaipiaomessagetab;
    @BindView(R.id.activity_kaipiaomessagevp)
    ViewPager activityKaipiaomessagevp;


    @Override
    protected void initView() {
        // Both values must be read before settandata runs, because it copies whatever is stored
        // here into the fragments' Bundle.
        oids = MyRouter.getString("oids");
        zongmoney = MyRouter.getString("zongmoney");
        Log.d("qqqqqqqqqqq", oids);
        settandata();
    }


    private String oids;
    private String zongmoney;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("开票信息").addRightText("须知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored whenever MainModel.isFastClick() returns true; otherwise
                // XuzhiActivity opens with type 7.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("type", 7).navigation(KaipiaomessageActivity.this, XuzhiActivity.class, false);
            }
        });
    }

    /**
     * 处理普通发票和增值税专用发票的页面
     */
    private void settandata() {

        fragments = new ArrayList<>();
        // One Bundle carries the same oids and zongmoney to both fragments as their arguments.
        Bundle bundle = new Bundle();

        bundle.putString("oids", oids);
        bundle.putString("zongmoney", zongmoney);
        //初始化标题数据
        tablist = new ArrayList<>();
        tablist.add("普通发票");
        tablist.add("增值税专用发票");
        // Fragment.instantiate creates each fragment by class name with the Bundle as its
        // arguments. List order fixes page order: page 0 is the ordinary invoice and page 1 the
        // special one, matching tablist.
        Fragment dianzhifragment = Fragment.instantiate(this, DianzhiinvoiceFragment.class.getName(), bundle);
        fragments.add(dianzhifragment);
        Fragment zhuanyongfragment = Fragment.instantiate(this, ZhuanyonginvoiceFragment.class.getName(), bundle);
        fragments.add(zhuanyongfragment);
        activityKaipiaomessagetab.addTab(activityKaipiaomessagetab.newTab().setText(tablist.get(0)));
        activityKaipiaomessagetab.addTab(activityKaipiaomessagetab.newTab().setText(tablist.get(1)));
        activityKaipiaomessagevp.setAdapter(new MyCouponvpAdapter(getSupportFragmentManager(), this, fragments, tablist));
        // setupWithViewPager rebuilds the tabs from the adapter's page count and titles, so from
        // here on the tabs follow the fragments list rather than the two addTab calls above.
        activityKaipiaomessagetab.setupWithViewPager(activityKaipiaomessagevp);
        // This runs last so that the tab views created by setupWithViewPager are the ones resized.
        setTabWidth(activityKaipiaomessagetab, 140);
    }

    /**
     * Sizes each tab to its label text and puts padding px of margin on both sides. For example, a
     * 200 px label with padding 140 takes 480 px. The work is posted so it runs after layout, when
     * label widths are known. If the tab view has no textView field, the loop stops at that tab
     * and the rest keep their default size.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTab = (LinearLayout) tabLayout.getChildAt(0);

                    for (int j = 0; j < mTab.getChildCount(); j++) {
                        View tabView = mTab.getChildAt(j);

                        //拿到tabview的textView属性  tab的字数不固定一定用反射取textView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        // getDeclaredField looks only in the tab view's own class, not its
                        // superclasses, and setAccessible lets the private field be read.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width equals the label width exactly and
                        // all spacing comes from the margins.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the label has not been laid out yet. measure(0, 0)
                        // passes UNSPECIFIED specs, so getMeasuredWidth returns the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        // Setting the params back requests a new layout with the fixed width and
                        // equal side margins.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                } catch (IllegalAccessException e) {
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain activity_kaipiaomessagetab and activity_kaipiaomessagevp, which
        // the view binding requires.
        return R.layout.activity_kaipiaomessage;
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

}
