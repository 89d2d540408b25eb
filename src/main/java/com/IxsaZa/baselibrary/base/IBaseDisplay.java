package com.IxsaZa.baselibrary.base;

/**
 * What a presenter may ask of its page.
 */
public interface IBaseDisplay {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(Throwable throwable);
}
