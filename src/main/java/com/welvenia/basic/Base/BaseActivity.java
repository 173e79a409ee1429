package com.welvenia.basic.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvenia.basic.Autolayout.AutoLayoutActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the MVP screens: sets getLayoutId's layout, binds the views, attaches the presenter from
 * setPresenter, then calls initView. The presenter is detached and pending requests dropped in
 * onDestroy.
 */
public abstract class BaseActivity<P extends BaseContract.BasePresenter> extends AutoLayoutActivity
        implements BaseContract.BaseView {
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    private WaitRequestDialog loadingDialog;
    private DataObserverCallBack dataObserverCallBack;
    private EventObserver dataObserver;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    protected abstract int getLayoutId();

    /** The screen's presenter; null for a screen without one. */
    protected P setPresenter() {
        return null;
    }

    protected void initView() {
    }

    /** Status bar colour of this screen; 0 keeps the theme's. */
    protected int getStatusBarColor() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (getStatusBarColor() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mPresenter = setPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        removeDataObserver();
        destroyed.onNext(true);
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {
        String text = TextUtils.isEmpty(msg) ? getString(R.string.str_loading) : msg;
        if (loadingDialog == null) {
            loadingDialog = new WaitRequestDialog(this, R.style.dialog, text, R.layout.dialog_waitrequest);
        } else {
            loadingDialog.setMessage(text);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The callback hears the EventSubject events of its types until the screen is destroyed. */
    public void setDataObserverCallBack(final DataObserverCallBack callBack) {
        removeDataObserver();
        dataObserverCallBack = callBack;
        dataObserver = new EventObserver() {
            @Override
            public void onChange(int eventType, Object... args) {
                callBack.onChange(eventType, args);
            }
        };
        Integer[] types = callBack.getObserverEventType();
        if (types != null) {
            for (Integer type : types) EventSubject.getInstance().registerObserver(type, dataObserver);
        }
    }

    private void removeDataObserver() {
        if (dataObserverCallBack == null) return;
        Integer[] types = dataObserverCallBack.getObserverEventType();
        if (types != null) {
            for (Integer type : types) EventSubject.getInstance().removeObserver(type, dataObserver);
        }
        dataObserverCallBack = null;
    }
}
