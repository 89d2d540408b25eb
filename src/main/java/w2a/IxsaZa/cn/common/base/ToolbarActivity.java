/*
 * Builds an activity's content view with an optional toolbar. bindView prepares a white builder
 * with a back button and black text, and the subclass's setToolbar may adjust it or return null. A
 * non-null builder yields a toolbar stacked above the inflated layout in a vertical LinearLayout;
 * otherwise the layout is set directly. The toolbar methods do nothing when no toolbar was built.
 */
package w2a.IxsaZa.cn.common.base;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.base.BaseActivity;
import com.IxsaZa.baselibrary.base.IBasePresenter;
import com.IxsaZa.baselibrary.utils.StatusBarUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.umeng.message.PushAgent;

import w2a.IxsaZa.cn.R;

public abstract class ToolbarActivity<P extends IBasePresenter> extends BaseActivity<P> {

    private BaseToolbar mBaseToolbar;

    @Override
    public void bindView() {//允许子类 不使用 标题栏
        BaseToolbar.Builder builder = new BaseToolbar.Builder(getContext())
             .setBackButton(R.mipmap._back_black)
                .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white))
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
                .setSubTextColor(ContextCompat.getColor(getContext(), R.color.black))
                .setTitleTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // Returning null here is how a subclass opts out of the toolbar; mBaseToolbar then stays
        // null.
        builder = setToolbar(builder);
        if (builder != null) {
            mBaseToolbar = builder.build();
        }
        if (mBaseToolbar != null) {
            LinearLayout ll = new LinearLayout(getContext());
            ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.addView(mBaseToolbar);
            // Inflating against ll without attaching applies the layout root's own layout
            // attributes inside the wrapper.
            ll.addView(getActivity().getLayoutInflater().inflate(getLayoutId(), ll, false));
            setContentView(ll);
            PushAgent.getInstance(getContext()).onAppStart();

        } else {
            setContentView(getLayoutId());
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        StatusBarUtil.setImmersiveTransparentStatusBar(this);
        // Binding must follow setContentView so the annotated views already exist in the
        // hierarchy.
        unbinder = ButterKnife.bind(this);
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

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.GONE);
        }
    }

    public void hideStatusBar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.hideStatusBar();
        }
    }

    public void showStatusBar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.showStatusBar();
        }
    }

    public Resources getRes() {
        return getContext().getResources();
    }

    @Override
    protected void initView() {
        // Switches the status bar to light mode to suit the default white bar.
        setStatusBarLightMode();
    }
}
