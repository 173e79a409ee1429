/*
 * Gives fragments the same MVP frame as the screens: onAttach keeps the activity, onCreateView
 * builds the view and presenter, onStart joins EventBus, onDestroyView undoes the view-side work,
 * and onDestroy leaves EventBus. One destroyed subject, made fresh for each view, ends every
 * stream passed through bindToLife when that view goes, so a fragment back from the back stack
 * starts with an open one. EventSubject callbacks set through setDataObserverCallBack live until
 * the view is destroyed.
 */
package com.welvenia.basic.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the MVP fragments: inflates getLayoutId's layout, binds the views, attaches the presenter
 * from setPresenter, then calls initView with the root view. The presenter is detached and pending
 * requests dropped when the view is destroyed.
 */
public abstract class BaseFragment<P extends BaseContract.BasePresenter> extends Fragment
        implements BaseContract.BaseView {
    protected P mPresenter;
    protected Activity mActivity;
    private Unbinder unbinder;
    private WaitRequestDialog loadingDialog;
    private DataObserverCallBack dataObserverCallBack;
    private EventObserver dataObserver;
    /**
     * Replaced in onCreateView; a BehaviorSubject replays its last value to new subscribers, so
     * reusing one that already emitted true would make takeUntil end new streams at once.
     */
    private BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    protected abstract int getLayoutId();

    /** The fragment's presenter; null for a fragment without one. */
    protected P setPresenter() {
        return null;
    }

    protected abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity; any other context fails this cast with a
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        destroyed = BehaviorSubject.create();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Asked on each view creation, so a fragment rebuilt from the back stack gets whatever
        // presenter setPresenter returns then.
        mPresenter = setPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    /**
     * Screens with @Subscribe methods hear EventBus from their start on (sticky events included)
     * unless they registered themselves already; classes without such methods are not registered.
     */
    @Override
    public void onStart() {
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
    public void onDestroy() {
        // Leaves EventBus only with the fragment itself, so one whose view was destroyed but which
        // stays in the back stack still hears events; onStart then skips registering it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Callbacks come off and bound streams end before detachView, so results passed through
        // bindToLife stop before the presenter's view is set to null.
        removeDataObserver();
        destroyed.onNext(true);
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(String msg) {
        // Without an activity there is no window for the dialog, so the call does nothing.
        if (getActivity() == null) return;
        String text = TextUtils.isEmpty(msg) ? getString(R.string.str_loading) : msg;
        if (loadingDialog == null) {
            loadingDialog = new WaitRequestDialog(getActivity(), R.style.dialog, text, R.layout.dialog_waitrequest);
        } else {
            loadingDialog.setMessage(text);
        }
        // While it is showing, a second call only changes its text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Hides the soft keyboard of the view that has focus in this fragment's activity. */
    protected void hideSoftInput() {
        if (mActivity == null || mActivity.getCurrentFocus() == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // Captures the current subject, so streams bound to one view end when that view goes, even
        // after onCreateView replaces the field for the next view.
        final BehaviorSubject<Boolean> until = destroyed;
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(until);
            }
        };
    }

    /** The callback hears the EventSubject events of its types until the screen is destroyed. */
    public void setDataObserverCallBack(final DataObserverCallBack callBack) {
        // Only one callback is registered at a time: the earlier one is taken off all its types
        // first.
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
        // Asks the callback for its types again, so it must return the same types it gave at
        // registration for every observer to come off.
        Integer[] types = dataObserverCallBack.getObserverEventType();
        if (types != null) {
            for (Integer type : types) EventSubject.getInstance().removeObserver(type, dataObserver);
        }
        dataObserverCallBack = null;
    }
}
