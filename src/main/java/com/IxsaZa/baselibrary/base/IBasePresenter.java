package com.IxsaZa.baselibrary.base;

/**
 * A page's presenter. The page attaches itself once, before its init methods run.
 */
public interface IBasePresenter {

    void attachView(IBaseDisplay view);
}
