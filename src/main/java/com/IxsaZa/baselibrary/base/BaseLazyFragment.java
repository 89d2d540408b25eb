package com.IxsaZa.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments. initEventAndData runs once for each new view; lazyLoad runs once, the
 * first time the fragment is visible (resumed, not hidden, and the visible page of a pager).
 * P is the type bound pages share with BaseActivity; fragments make no presenter.
 */
public abstract class BaseLazyFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {

    protected Activity mActivity;
    protected Context mContext;
    /**
     * The binding of the latest view. Subclasses that bind again release their own.
     */
    protected Unbinder unbinder;
    private View initedView;
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass may hand back the view it kept; it is set up once.
        if (view != initedView) {
            initedView = view;
            initEventAndData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (!isLoaded && initedView != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();

    public BaseActivity getBaseActivity() {
        return (BaseActivity<?>) getActivity();
    }

    /**
     * Called when a request of this page has finished.
     */
    public void onRequestFinish() {
        hideProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().hideProgressDialog();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().showError(throwable);
        }
    }
}
