/*
 * Base RxJava observer for requests: onNext and onError can post a dismiss-loading event on the
 * default EventBus, a BaseResponse with status 10001 posts a login event instead of reaching
 * onResult, and onComplete disposes the subscription saved in onSubscribe.
 */
package com.dalsarex.welvenia.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class ResultObserver<T>  implements Observer<T> {

    /**
     * Subscribers match this string event to hide a loading indicator when a request ends.
     */
    public static final String HTTP_COMPLETE_DISMISS_LOADING = "http_complete_dismiss_loading";

    private Disposable mDisposable;
    private boolean mShowTip;
    private boolean mAutoHideLoading;
    public static boolean showSessionToast = true;// 是否显示会话过期的toast

    public ResultObserver() {
        this(true, true);
    }

    public ResultObserver(boolean showTip, boolean autoHideLoading) {
        mShowTip = showTip;
        mAutoHideLoading = autoHideLoading;
    }

    public void setShowTip(boolean showTip) {
        mShowTip =showTip;
    }

    public void setAutoHideLoading(boolean autoHideLoading){
        mAutoHideLoading =autoHideLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable=d;
    }

    @Override
    public void onNext(T t) {
        if(mAutoHideLoading){
            EventBus.getDefault().post(HTTP_COMPLETE_DISMISS_LOADING);
        }
        // Only BaseResponse payloads are checked; other types go straight to onResult.
        if(t instanceof BaseResponse){
            BaseResponse response = (BaseResponse) t;
            if(response.status == 10001){
                EventBus.getDefault().post("user_need_login");
                // Returning here skips onResult, so subclasses get no callback when login is
                // required.
                return;
            }
        }
        onResult(t);
    }

    /**
     * @param t 返回的结果泛型
     */
    protected abstract void onResult(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Besides logging, onError only hides loading; the error is not passed on to subclasses.
        if(mAutoHideLoading){
            EventBus.getDefault().post(HTTP_COMPLETE_DISMISS_LOADING);
        }
    }

    @Override
    public void onComplete() {
        if(mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

}
