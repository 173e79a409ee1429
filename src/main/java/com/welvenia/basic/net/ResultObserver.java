/*
 * Base RxJava observer for network calls; subclasses implement onResult, which onNext calls after
 * the shared handling. When autoHideLoading is on, onNext and onError post a string event that
 * subscribers use to hide a loading indicator. onNext also condenses the reply into a Code and
 * passes it to a login-state service found by ARouter path. onError toasts the HttpException
 * message, and onComplete disposes the subscription stored in onSubscribe.
 */
package com.welvenia.basic.net;

import android.text.TextUtils;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class ResultObserver<T> implements Observer<T> {
    /*
     * 加载完毕后隐藏loading
     */
    public static final String HTTP_COMPLETE_DISMISS_LOADING = "http_complete_dismiss_loading";

    public static boolean showSessionToast = true;

    private Disposable mDisposable;
    private boolean mShowTip;
    private boolean mAutoHideLoading;

    /**
     * Defaults to showing tips and hiding the loading indicator automatically.
     */
    public ResultObserver() {
        this(true,true);
    }

    public ResultObserver(boolean showTip,boolean autoHideLoading) {
        this.mShowTip = showTip;
        this.mAutoHideLoading = autoHideLoading;
    }


    public void setShowTip(boolean showTip) {
        this.mShowTip = showTip;
    }
    public void setAutoHideLoading(boolean autoHideLoading) {this.mAutoHideLoading =autoHideLoading;}


    @Override
    public void onSubscribe(Disposable disposable) {
        this.mDisposable = disposable;
    }

    @Override
    public void onNext(T t) {
        if (mAutoHideLoading) {
            EventBus.getDefault().post(HTTP_COMPLETE_DISMISS_LOADING);
        }
        // For a BaseResponse, the status, message and login fields are copied into a Code. A raw
        // ResponseBody is read as text and parsed from JSON into a Code. Any other type leaves the
        // Code null, and the service still receives that null.
        Code baseResponse = null;
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            baseResponse = new Code();
            baseResponse.setStatus(response.status);
            baseResponse.setMsg(response.msg);
            baseResponse.setUsertype(response.usertype);
            baseResponse.setInitp(response.initp);
            baseResponse.setLogintime(response.logintime);
            baseResponse.setLogintype(response.logintype);
            baseResponse.setRid(response.rid);
            baseResponse.setSo(response.so);
            baseResponse.setFlag(response.flag);
            baseResponse.setPhone(response.phone);
        } else if (t instanceof ResponseBody) {
            String response = XRetrofit.getResponseBodyString((ResponseBody) t);
            baseResponse = GsonUtil.getInstance().fromJson(response, Code.class);
        }
        // The service is looked up on every reply and may be absent. In that case the Code is
        // dropped, but onResult still runs.
        IBasicArouterService basicArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/CheckUserLoginStateServiceImpl");
        if (basicArouterService != null) {
            basicArouterService.setData(baseResponse);
        }

        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (mAutoHideLoading) {
            EventBus.getDefault().post(HTTP_COMPLETE_DISMISS_LOADING);
        }
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // Code 10001 gets no toast, because it is the code WelveniaRetryWithNewToken answers
            // with a token renewal.
            if (exception.getCode() != 10001) {
                toast(exception.getMsg());
            }
        }
    }

    private void toast(String msg) {
        // A null or empty message produces no toast.
        if (TextUtils.isEmpty(msg))
            return;
        MyApp.getInstance().ShowToast(msg);
    }

    @Override
    public void onComplete() {
        // Disposes only if the subscription is still live. onError does not dispose.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public Disposable getDisposable(){
        return mDisposable;
    }

    protected abstract void onResult(T t);
}
