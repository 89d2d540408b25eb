/*
 * Builds a fragment's root view with an optional toolbar stacked above its layout. The subclass's
 * setToolbar may adjust the default builder or return null. The root is created, wrapped and bound
 * by ButterKnife only once and then cached. Later onCreateView calls return the same view after
 * detaching it from its old parent. The show and hide methods do nothing when no toolbar was
 * built.
 */
package w2a.IxsaZa.cn.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.base.BaseLazyFragment;
import com.IxsaZa.baselibrary.base.IBasePresenter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;

public abstract class ToolbarFragment<P extends IBasePresenter> extends BaseLazyFragment<P> {

    private BaseToolbar mBaseToolbar;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is removed from its previous
        // container before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(getLayoutId(), container, false);// 该方法既能inflate出必须的视图，同时也能inflate出parent的属性。
            view = setSupportToolbar(view);
            // Binds only on first creation; the cached view keeps its bound references across
            // later calls.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private View setSupportToolbar(View mView) {
        // Unlike the activity version, the default builder sets no back button.
        BaseToolbar.Builder builder = new BaseToolbar.Builder(getContext())
                .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white))
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
                .setSubTextColor(ContextCompat.getColor(getContext(), R.color.black))
                .setTitleTextColor(ContextCompat.getColor(getContext(), R.color.black));

        builder = setToolbar(builder);
        if (builder != null) {
            mBaseToolbar = builder.build();
        }
        // A null builder from setToolbar leaves mBaseToolbar null, and the layout is returned
        // unwrapped.
        if (mBaseToolbar != null) {
            LinearLayout ll = new LinearLayout(getContext());
            ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.addView(mBaseToolbar);
            ll.addView(mView);
            return ll;
        } else {
            return mView;
        }
    }

    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    public void showToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.GONE);
        }
    }

    public void showToolbarContent() {
        if (mBaseToolbar != null) {
            mBaseToolbar.showToolBarContent();
        }
    }

    public void hideToolbarContent() {
        if (mBaseToolbar != null) {
            mBaseToolbar.hideToolBarContent();
        }
    }

    public void hideStatusBar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.hideStatusBar();
        }
    }
}
