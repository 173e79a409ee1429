package com.welvenia.basic.Base;

import android.content.Context;

/**
 * Holds the view between attachView (screen created) and detachView (screen destroyed).
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {
    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * The attached screen, as the context for preferences, pickers and dialogs.
     */
    protected Context getContext() {
        // Valid only between attachView and detachView; outside them mView is null.
        return mView.getActivity();
    }
}
