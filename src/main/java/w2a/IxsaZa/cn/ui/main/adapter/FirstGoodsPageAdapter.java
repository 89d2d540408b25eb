package w2a.IxsaZa.cn.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home page's category pages, one fragment per category. The list is rebuilt when the
 * categories load, so every page is made anew after notifyDataSetChanged.
 */
public class FirstGoodsPageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public FirstGoodsPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
