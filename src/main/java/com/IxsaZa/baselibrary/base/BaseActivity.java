package com.IxsaZa.baselibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.IxsaZa.baselibrary.utils.StatusBarUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page. onCreate runs bindView, initParam (with the intent's extras), initView,
 * initData and initListener, in that order. The presenter named by P is made before them.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseDisplay {

    protected Unbinder unbinder;
    private P mPresenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView();
        initParam(getIntent().getExtras());
        initView();
        initData();
        initListener();
    }

    /**
     * Sets the layout as content and binds the views. Subclasses may wrap the layout first.
     */
    public void bindView() {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    /**
     * @param param the intent's extras, null when there are none
     */
    protected abstract void initParam(Bundle param);

    protected void initView() {
    }

    protected abstract void initData();

    protected void initListener() {
    }

    /**
     * The first class P among the type arguments up the class chain, made with its no-argument
     * constructor; null for a page without one.
     */
    @SuppressWarnings("unchecked")
    private P createPresenter() {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && IBasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot make presenter " + arg, e);
                    }
                }
            }
        }
        return null;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showProgressDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载数据...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A failed request: the dialog goes away and the error's message is shown.
     */
    @Override
    public void showError(Throwable throwable) {
        hideProgressDialog();
        ToastUtil.s(throwable.getMessage());
    }

    /**
     * Pages that have a BaseToolbar may take it here; the base keeps none.
     */
    protected void setSupportActionBar(BaseToolbar toolbar) {
    }

    /**
     * Dark status bar icons, for pages with a light top.
     */
    public void setStatusBarLightMode() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * The views stay bound (unbinder is left to subclasses), so an answer that arrives after
     * the page closed still finds them.
     */
    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }
}
