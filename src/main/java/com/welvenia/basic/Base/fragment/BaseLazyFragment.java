/*
 * Base fragment that delays its setup (initView, initData, observer registration) until the page
 * is first shown. It also offers callback-style activity results, a loading dialog and event-bus
 * hookups. If setUserVisibleHint is ever called, as ViewPager adapters do, setup waits for a
 * visible hint; otherwise it runs in onActivityCreated. isLazyLoad makes initFragment run at most
 * once, and later visible hints call onRestart instead. A DataObserverCallBack must be set before
 * setup runs, because its event types decide which registrations initObserver makes; onDestroy
 * unbinds the views, disposes mDisposable and removes those registrations.
 */
package com.welvenia.basic.Base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Random;

public abstract class BaseLazyFragment<A extends BaseRequActivity> extends Fragment {

    /**
     * Passes events from the EventSubject registry on to the fragment's current
     * DataObserverCallBack.
     */
    private static class DataEventObserver extends EventObserver {
        /**
         * Held weakly so the registry does not keep a destroyed fragment reachable; events that
         * arrive after it is collected are dropped.
         */
        private final WeakReference<BaseLazyFragment> mActivity;

        public DataEventObserver(BaseLazyFragment fragment) {
            mActivity = new WeakReference<>(fragment);
        }

        @Override
        public void onChange(int eventType, Object... args) {
            BaseLazyFragment baseActivity = mActivity.get();
            if (baseActivity != null) {
                // The callback is read when each event is delivered, so replacing it through
                // setDataObserverCallBack changes the receiver without registering again.
                if (baseActivity.dataObserverCallBack != null) {
                    baseActivity.dataObserverCallBack.onChange(eventType, args);
                }
            }
        }
    }

    protected WaitRequestDialog waitRequestDialog;

    private boolean isFragmentVisible;

    /**
     * Becomes true on the first setUserVisibleHint call and is never reset; it switches
     * onActivityCreated from immediate setup to setup that waits for visibility.
     */
    private boolean isReplaceFragment;

    private A mActivity;

    private Unbinder mButterKnife;

    protected Disposable mDisposable;

    public Gson gson;

    public GsonUtil gsonUtil;

    private View mRootView;

    /**
     * Request code of the single pending startActivityForResult call; onActivityResult compares
     * against it.
     */
    private int mActivityRequestCode;

    private boolean isLazyLoad;

    private BaseRequActivity.ActivityCallback mActivityCallback;

    private DataEventObserver mDataEventObserver;

    private DataObserverCallBack dataObserverCallBack;

    public int pageNum = 1;

    public int pageSize = 10;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast to A is unchecked; at runtime it only checks that the host is a
        // BaseRequActivity.
        mActivity = (A) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YLWLog.i("TAG","当前页面:"+getClass().getName());
        // The inflated view is cached and reused when the view is rebuilt, for example when a
        // pager destroys and recreates this page.
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), null);
        }
        // A cached view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before it is returned for re-adding.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        if (mRootView != null) {
            mButterKnife = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public View getView() {
        return mRootView;
    }

    /**
     * 获取所附加的Activity
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * 是否已经懒加载
     */
    protected boolean isLazyLoad() {
        return isLazyLoad;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Pager-hosted case: set up now only if the page is already marked visible; otherwise a
        // later setUserVisibleHint(true) triggers setup.
        if (isReplaceFragment) {
            if (isFragmentVisible) {
                initLazyLoad();
            }
        } else {
            initLazyLoad();
        }
    }

    /**
     * 当前页面可见性变化时会触发
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        isReplaceFragment = true;
        this.isFragmentVisible = isFragmentVisible;
        if (isFragmentVisible) {
            // Hints can arrive before onCreateView; in that case setup falls to onActivityCreated,
            // which reads isFragmentVisible.
            if (mRootView == null) {
                return;
            }
            if (!isLazyLoad) {
                initLazyLoad();
            } else {
                // Setup has already run, so a return to visibility only calls the onRestart hook.
                onRestart();
            }
        }
    }

    /**
     * 页面初次加载时可见时会触发
     */
    protected void initLazyLoad() {
        if (!isLazyLoad) {
            isLazyLoad = true;
            initFragment();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mButterKnife != null) {
            mButterKnife.unbind();
        }
        // Disposes the request stored in mDisposable so that its result is no longer delivered to
        // this fragment.
        stopHttpRequst();
        removeObserver(mDataEventObserver);
    }

    /**
     * 数据初始化界面显示（可灵活调用）
     */
    protected void initFragment() {
        // Views are prepared before data loads, and observers register last.
        initView();
        initData();
        initObserver();
    }

    /**
     * 获取布局文件 id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 查找 View
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    protected <V extends View> V findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    protected <V extends View> V findActivityViewById(@IdRes int id) {
        return mActivity.findViewById(id);
    }

    /**
     * Hook called on each visible hint after the first setup; it does nothing by default.
     */
    protected void onRestart() {

    }

    /**
     * startActivityForResult 方法优化
     */
    public void startActivityForResult(Class<? extends Activity> clazz, BaseRequActivity.ActivityCallback activityCallback) {
        startActivityForResult(new Intent(mActivity, clazz), null, activityCallback);
    }

    public void startActivityForResult(Intent intent, BaseRequActivity.ActivityCallback activityCallback) {
        startActivityForResult(intent, null, activityCallback);
    }

    public void startActivityForResult(Intent intent, Bundle options, BaseRequActivity.ActivityCallback activityCallback) {
        // Only one request may be outstanding; while a callback is pending, further calls are
        // ignored and nothing is started.
        if (mActivityCallback == null) {
            mActivityCallback = activityCallback;
            // nextInt(255) gives a value from 0 to 254; it separates this request from other
            // results routed to onActivityResult.
            mActivityRequestCode = new Random().nextInt(255);
            startActivityForResult(intent, mActivityRequestCode, options);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // A matching code with a pending callback uses up the result and clears the callback,
        // which lets the next startActivityForResult proceed; any other result goes to the default
        // handling.
        if (mActivityCallback != null && mActivityRequestCode == requestCode) {
            mActivityCallback.onActivityResult(resultCode, intent);
            mActivityCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * 关闭页面
     */
    public void finish() {
        mActivity.finish();
        // After this, getAttachActivity returns null.
        mActivity = null;
    }

    /**
     * 按键事件，默认不处理
     *
     * @param keyCode 按键码
     * @param event   按键事件对象
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 显示加载弹框
     */
    public void showProgDialog() {
        if (waitRequestDialog != null) {
            // The dialog is not shown while the activity is finishing, because its window is going
            // away.
            if ((!waitRequestDialog.isShowing()) && (!mActivity.isFinishing())) {
                waitRequestDialog.show();
            }
        }
    }

    /**
     * 关闭加载弹框
     */
    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing() && (!mActivity.isFinishing())) {
                waitRequestDialog.dismiss();
            }
        }
    }

    private void stopHttpRequst() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * 初始化观察者
     */
    private void initObserver() {
        mDataEventObserver = new DataEventObserver(this);
        registerObserver(mDataEventObserver);
    }

    /**
     * 注册观察者
     */
    public void registerObserver(EventObserver eventObserver) {
        if (dataObserverCallBack != null) {
            // The callback's event types decide the subscriptions; with no callback, or with no
            // types, nothing is registered.
            Integer[] types = dataObserverCallBack.getObserverEventType();
            if (types != null && types.length > 0) {
                EventSubject eventSubject = EventSubject.getInstance();
                for (Integer type : types) {
                    eventSubject.registerObserver(type, eventObserver);
                }
            }
        }
    }

    /**
     * 删除注册观察者
     */
    public void removeObserver(EventObserver eventObserver) {
        if (dataObserverCallBack != null) {
            // Uses the callback's types as they are now, so they must match those used at
            // registration for every subscription to be removed.
            Integer[] types = dataObserverCallBack.getObserverEventType();
            if (types != null && types.length > 0) {
                EventSubject eventSubject = EventSubject.getInstance();
                for (Integer type : types) {
                    eventSubject.removeObserver(type, eventObserver);
                }
            }
        }
    }

    public void setDataObserverCallBack(DataObserverCallBack dataObserverCallBack) {
        this.dataObserverCallBack = dataObserverCallBack;
    }

}
