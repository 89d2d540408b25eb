package w2a.IxsaZa.cn.ui.order.adapter;

import android.view.View;

import java.util.List;

import w2a.IxsaZa.cn.ui.main.view.viewpageAdapter;

/**
 * The coupon popup's two pages (usable / not usable), each a ready view, with tab titles.
 */
public class CaryouhuipopAdapter extends viewpageAdapter {

    private final List<String> titles;

    public CaryouhuipopAdapter(List<View> views, List<String> titles) {
        super(views);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
