package com.welvenia.basic.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLayoutActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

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

    /** Set by a screen whose own header draws under a transparent status bar. */
    protected boolean hasFullScreen;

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
        antiFastClick(getWindow().getDecorView());
    }

    /** Makes the status bar translucent (on) or opaque again. */
    protected void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            params.flags |= bits;
        } else {
            params.flags &= ~bits;
        }
        getWindow().setAttributes(params);
    }

    /**
     * Lets the screen's own header (viewTop, with its title view) draw under a transparent status
     * bar: both get the header height (dp) plus the status bar's height.
     */
    public void setFullScreen(Activity activity, boolean hasFullScreen, View viewTop, TextView tvTitle, float height) {
        this.hasFullScreen = hasFullScreen;
        if (!hasFullScreen || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = DensityUtil.dip2px(this, height) + (id > 0 ? getResources().getDimensionPixelSize(id) : 0);
        viewTop.getLayoutParams().height = h;
        viewTop.requestLayout();
        tvTitle.getLayoutParams().height = h;
        tvTitle.requestLayout();
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Runs the task on the main thread once the current message is done. */
    public boolean post(Runnable task) {
        return getWindow().getDecorView().post(task);
    }

    /** Called once the screen is built; a screen names here the buttons to guard with antiFastClick(id). */
    public void antiFastClick(View root) {
    }

    /** A tap on the view with this id within 500 ms of the last one it took is dropped. */
    protected void antiFastClick(int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        final long[] last = {0};
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                    return false;
                }
                long now = System.currentTimeMillis();
                if (now - last[0] < 500) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                last[0] = now;
                return false;
            }
        });
    }

    /**
     * Screens with @Subscribe methods hear EventBus from their start on (sticky events included)
     * unless they registered themselves already; classes without such methods are not registered.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noSubscriberMethods) {
                // nothing to hear
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    /** Closes the soft keyboard that v's window shows. */
    protected void hideAllKeyBord(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Opens the soft keyboard for v once the screen has settled (300 ms). */
    protected void showAllKeyBord(final View v) {
        v.requestFocus();
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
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
