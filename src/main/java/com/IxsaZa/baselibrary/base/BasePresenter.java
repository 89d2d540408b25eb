package com.IxsaZa.baselibrary.base;

import com.IxsaZa.baselibrary.network.model.ApiException;
import com.IxsaZa.baselibrary.utils.ToastUtil;

/**
 * Base of the presenters. mView is the page that created it.
 */
public class BasePresenter implements IBasePresenter {

    protected IBaseDisplay mView;

    @Override
    public void attachView(IBaseDisplay view) {
        this.mView = view;
    }

    /**
     * The page's activity (presenters are made by BaseActivity only).
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity<?>) mView;
    }

    /**
     * A request the server refused: the page's dialog goes away and the message is shown.
     */
    protected void onApiException(ApiException e) {
        mView.hideProgressDialog();
        ToastUtil.s(e.getMessage());
    }
}
