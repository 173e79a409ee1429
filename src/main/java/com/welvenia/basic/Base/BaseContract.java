package com.welvenia.basic.Base;

import android.app.Activity;

import io.reactivex.ObservableTransformer;

/**
 * The two sides of a screen: the presenter loads and posts, the view shows.
 */
public interface BaseContract {

    /**
     * attachView when the screen or fragment view is created, detachView when it is destroyed; the
     * view must not be used after detach.
     */
    interface BasePresenter<T extends BaseContract.BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        /** Shows the waiting dialog; msg null or empty shows the default text. */
        void showLoading(String msg);

        void hideLoading();

        /** Drops a request's result once the view is gone. */
        <T> ObservableTransformer<T, T> bindToLife();

        Activity getActivity();

        /** Shows a failure message; an empty one shows nothing. */
        default void showFailed(String msg) {
            // A fragment's getActivity is null while detached; then nothing is shown.
            if (!android.text.TextUtils.isEmpty(msg) && getActivity() != null) {
                android.widget.Toast.makeText(getActivity(), msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
