/*
 * Base screen that subclasses fill in through setContentView(), initView() and getData(), which
 * onCreate calls in that order after inflating the layout and binding ButterKnife views. onCreate
 * also refreshes the shared static date fields, builds the wait dialog, starts watching the Home
 * key and wires keyboard detection against the root view with id class_find_layout. Lifecycle
 * callbacks, the Back key and the Home key all route into the saveDbCache() hook so that
 * subclasses can persist edits. Results of launched screens are delivered to a single pending
 * ActivityCallback. Events from the EventSubject singleton are forwarded to an optional
 * DataObserverCallBack through a weakly held observer.
 */
package com.welvenia.basic.Base.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Autolayout.AutoLayoutActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.FragmentTouchListener;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HomeKeyWatcher;
import com.welvenia.basic.Utils.SoftKeyboardStateHelper;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.SystemBarTintManager;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.MediaMetadataUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 项目中所有Activity的父类（包含共通的功能）
 */
public abstract class BaseRequActivity extends AutoLayoutActivity implements TabResultListen {

    /**  日志输出标志  **/
    private String TAG = BaseRequActivity.class.getSimpleName();
    /**  上下文变量 **/
    public Context mContext;
    /** 处理异步操作 */
    private  Handler handler;
    /**  传递json，bean对象 **/
    public Resources res;
    /**
     * Shared Gson helpers, filled in onCreate from the GsonUtil singleton.
     */
    public GsonUtil gsonUtil;
    public Gson gson;
    /** 日历 */
    public static   int year;
    /**
     * These date fields are static, so every instance shares them and each onCreate overwrites
     * them. month is 1-based: in March, Calendar.MONTH is 2 and month becomes 3.
     */
    public static   int month;
    public static   int day;
    public static   int hours;
    public static   int minute;
    public  Calendar calendar;
    /**  加载进度条 **/
    public WaitRequestDialog waitRequestDialog;
    /** 软键盘管理类 */
    private InputMethodManager imm;
    /** 获取当前view */
    private View view;
    /**
     * Duplicates are allowed; unRegisterFragmentTouchListener removes only the first matching
     * entry.
     */
    public ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();
    /**
     * Only one result callback can be pending at a time; onActivityResult matches it by
     * mActivityRequestCode.
     */
    private ActivityCallback mActivityCallback;
    private int mActivityRequestCode;
    /** home 按钮按下 */
    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set by the Home-key listener and read in onStop to decide whether video playback is
     * suspended; onCreate and onRestart reset it to false.
     */
    private boolean pressedHome;
    /** RXjava 取消异步耗时操作 */
    protected Disposable mDisposable;
    /**
     * Read once in onCreate after initView(): if a subclass sets it there (for example through
     * setFullScreen), setTitleBar() is skipped.
     */
    public boolean hasFullScreen;
    private LoadService loadService;
    private DataObserverCallBack dataObserverCallBack;
    private DataEventObserver mDataEventObserver;
    protected SystemBarTintManager tintManager;
    /**
     * Paging defaults for subclasses: the first page is 1, with 10 items per page.
     */
    public  int pageNum = 1;
    public  int pageSize = 10;
    protected Bundle savedInstanceState;

    //记录根视图的显示高度(软键盘弹出，隐藏)
    private int rootViewVisibleHeight;
    //软键盘的高度
    private int VisibleHeight;
    /**
     * Updated by the SoftKeyboardStateHelper listeners in changeKeyBord; hideAllKeyBord and
     * showAllKeyBord use it to decide whether to act.
     */
    private boolean isKeyBordState = false;
    /**
    * 返回章节，上一页保存当前数据进数据库
    *
    * @param viewBack
    */
    public void setBackView(@IdRes int viewBack) {
        // An id of 0 means there is no back view, so nothing is wired.
        if(viewBack == 0) {
            return;
        }
        findViewById(viewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YLWLog.d("ccy", "setBackView保存数据");
                // Edits are saved before finish() so the hook runs while the screen still exists.
                saveDbCache();
                finish();
            }
        });
    }

    /**
     * 设置沉浸式全屏
     *
     * @param hasFullScreen true-全屏 false-标题栏
     */
    public void setFullScreen(Activity activity, boolean hasFullScreen, View viewTop, TextView tvTittle, float height) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                // The flag is stored before the title bar is resized, so onCreate sees it if this
                // is called from initView().
                this.hasFullScreen = hasFullScreen;
                resetTitleBar(viewTop, tvTittle, height);
                setTransparentBar(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Lollipop and later, content is laid out under a transparent status bar. On KitKat only
     * the translucent-status window flag is added, because setStatusBarColor is not available
     * there.
     */
    private void setTransparentBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }


    /**
     *  清除当前用户缓存数据
     * @param endName ：txt结尾缓存数据
     */
    public void deleteCurrentUserSaveCacheData(String endName){
        // Removes cached data through CacheUtils, matched by the given file ending.
        CacheUtils.deleteCache(this,endName);
    }

    /**
     * 点击上一页，保存编辑内容
     */
    public void saveDbCache(){
    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
    }

    //获取布局文件ID
    public abstract int setContentView();

    //设置布局后绑定 ButterKnife
    @Override
    public void setContentView(View layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * Every setContentView overload binds ButterKnife after super, because the views must be
     * inflated before they can be bound.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }


    /**
     * 初始化监听者
     */
    private void initObserver() {
        mDataEventObserver = new DataEventObserver(this);
        registerObserver(mDataEventObserver);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate so the application reports this screen as current
        // during the rest of creation.
        MyApp.getInstance().setCurrrentActivity(this);
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        YLWLog.i("TAG","当前页面:" + getClass().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        // Inflates the layout id returned by the subclass; the overload below binds ButterKnife at
        // the same time.
        setContentView(setContentView());
        mContext = this;
        handler = new Handler();
        PickerManager.getInstance().cleanSelFiles();
        // Each new screen clears earlier picker selections and resets the photo selection limit to
        // 9.
        Constant.MAX_SELECT_PHOTO_SIZE = 9;
        res = getResources();
        gsonUtil = GsonUtil.getInstance();
        gson = gsonUtil.getGson();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // The root view must carry id class_find_layout; changeKeyBord() and setTitleBar() both
        // depend on it.
        view = findViewById(R.id.class_find_layout);
        // The dialog is created once per screen with a fixed message and layout; showDialog and
        // dissMissDialog reuse it.
        waitRequestDialog = new WaitRequestDialog(this, R.style.dialog, "请稍后...",R.layout.dialog_waitrequest);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {

            @Override
            public void onHomePressed() {
                // Marks that the screen is leaving because of Home, so onStop suspends the video
                // player, and saves edits right away.
                pressedHome = true;
                YLWLog.d("ccy","onHomePressed保存数据");
                saveDbCache();
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();

        // Order matters: initView may call setFullScreen or setDataObserverCallBack. Both must
        // happen before the hasFullScreen check and initObserver(), or they have no effect on this
        // creation pass. getData runs last, once views and observers exist.
        initView();
        if(!hasFullScreen){
            setTitleBar();
        }
        initObserver();
        changeKeyBord();
        getData();
    }

    /**
     * 设置标题/沉浸式状态栏 恢复到原来状态
     */
    public void setTitleBar(){
        // Below KitKat, only the dark or light status-bar mode at the end is applied.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                StatusBarUtil.transparencyBar(this);
                // Adds status-bar height to the class_find_layout root so content does not sit
                // under the now transparent bar.
                ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
            } catch (Exception e) {
                e.printStackTrace();
                new IllegalThreadStateException("Activity 根控件id没有命名为 class_find_layout");
            }
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            // This call also sets hasFullScreen to true.
            setTranslucentStatus(true);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The result of setStatusBarLightMode is passed straight into setStatusBarDarkMode.
        StatusBarUtil.setStatusBarDarkMode(this, StatusBarUtil.setStatusBarLightMode(this));
    }

    /**
     * Sizes the bar to full screen width and to the given dp height converted by DensityUtil plus
     * the status-bar height. For example, if dip2px returns 132 and the status bar is 72 px, the
     * height is 204 px. The same params object is set on both views.
     */
    public void  resetTitleBar(View view,TextView tvTittle,float height){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this,height) + getStatusBarHeight());
        view.setLayoutParams(lp);
        tvTittle.setLayoutParams(lp);
    }

    public void  resetTitleBar(View view,float height){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this,height) + getStatusBarHeight());
        view.setLayoutParams(lp);
    }

    /**
     * Same sizing as resetTitleBar, but for views whose parent is a LinearLayout.
     */
    public void  resetTitleHead(View view,float height){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this,height) + getStatusBarHeight());
        view.setLayoutParams(lp);
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name; if it is not found, the id is 0 and
     * the method returns 0.
     */
    protected int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        YLWLog.d("getStatusBarHeight --> " + result);
        return result;
    }



    /**
     * 初始化View与控件
     */
    public abstract void initView();

    /**
     * 请求服务端数据
     */
    public abstract void getData();


    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on resume, so the current-activity reference follows whichever screen
        // is in front.
        MyApp.getInstance().setCurrrentActivity(this);
        getVisibleViewHeight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose code matches the pending request is delivered. The callback is
        // cleared before it is invoked, so it can start another screen for a result.
        if (mActivityCallback != null && mActivityRequestCode == requestCode) {
            ActivityCallback callback = mActivityCallback;
            mActivityCallback = null;
            callback.onActivityResult(resultCode, data);
        }
    }

    /**
     * 设置透明状态（全屏）
     */
    public void setTranslucentStatus(boolean on) {
        // Below KitKat nothing changes, not even hasFullScreen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // 全屏
        hasFullScreen = true;
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags as
            // they are.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    //   显示加载进度
    public void showDialog() {
        // The default overload makes the dialog non-cancelable; calls made while it is already
        // showing do nothing.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(false);
            waitRequestDialog.show();
        }
    }

    //   显示加载进度
    public void showDialog(boolean isCancel) {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(isCancel);
            waitRequestDialog.show();
        }
    }
    //   取消加载进度
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            // Skips dismissing once the activity is destroyed, when the dialog's window is no
            // longer valid.
            if (!isDestroyed()) {
                waitRequestDialog.dismiss();
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole window; values run from 0.0 (transparent) to 1.0 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 获取内容区域的高度
     */
    private void getVisibleViewHeight() {
        //获取根视图
        final View rootView = getWindow().getDecorView();
        // Compares the visible window height on each global layout to detect the soft keyboard
        // with a 200 px threshold.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        //获取根视图在窗口的可见高度
                        rootView.getWindowVisibleDisplayFrame(rect);
                        int visibleViewHeight = rect.height();

                        // The first layout only records the baseline height.
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleViewHeight;
                            return;
                        }

                        if (rootViewVisibleHeight == visibleViewHeight) {
                            return;
                        }
                        //根视图显示高度变小超过200可以看作软键盘显示了
                        if (rootViewVisibleHeight - visibleViewHeight > 200) {
                            VisibleHeight = rootViewVisibleHeight - visibleViewHeight;
                            rootViewVisibleHeight = visibleViewHeight;
                            showKeyboard();
                            return;
                        }

                        //根视图显示高度变大超过200可以看作软键盘隐藏了
                        if (visibleViewHeight - rootViewVisibleHeight > 200) {
                            VisibleHeight = visibleViewHeight - rootViewVisibleHeight;
                            rootViewVisibleHeight = visibleViewHeight;
                            hideKeyboard();
                            return;
                        }
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
    }

    /**
     * 显示软键盘
     */
    protected void showKeyboard() {
    }


    /**
     * 设置输入法变化监听
     **/
    private void changeKeyBord() {
        //当输入法状态变化的时候
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        // Tracks keyboard state on the class_find_layout root; the flag set here gates the hide
        // and show helpers below.
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                isKeyBordState = true;
            }

            @Override
            public void onSoftKeyboardClosed() {
             isKeyBordState = false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected synchronized void hideAllKeyBord(View v) {
        // Hides only when the helper reports an open keyboard and the input method is active,
        // using the token of the window that v belongs to.
        if(isKeyBordState && imm!=null && imm.isActive()){
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    protected synchronized void showAllKeyBord(View v) {
        if(!isKeyBordState && imm != null){
            // Opening is delayed 300 ms and forced; it is skipped when the keyboard is already
            // reported open.
            handler.postDelayed(new Runnable() {
                public void run() {
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                }
            }, 300);
        }
    }

    /**
     * Returns true for a null or empty list.
     */
    public static boolean  isListNull(List list){
        if(list == null || list.size() <= 0){
            return true;
        }
        return false;
    }

    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentYMD(){
        // Built from the static fields captured at the latest onCreate, not from the clock at call
        // time.
        String dateYMD = year + "-" + ToolsUtil.addZero(month) + "-" +
                ToolsUtil.addZero(day);
        return dateYMD;
    }

    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentTime(){
        String time = ToolsUtil.addZero(hours) + ":" +
                ToolsUtil.addZero(minute);
        return time;
    }

    public boolean isSaveContent() {
        return isSaveContent;
    }

    public void setSaveContent(boolean saveContent) {
        isSaveContent = saveContent;
    }
    /**
     * Defaults to true; only read and written through the accessors above.
     */
    public  boolean isSaveContent = true;


    public void startActivityForResult(Class<? extends Activity> clazz, ActivityCallback activityCallBack) {
        startActivityForResult(new Intent(this, clazz), activityCallBack);
    }

    public void startActivityForResult(Intent intent, ActivityCallback activityCallBack) {
        startActivityForResult(intent, null, activityCallBack);
    }


    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, @Nullable Bundle options, ActivityCallback activityCallBack) {
        // While a callback is pending, further calls are ignored and no activity is started.
        if (mActivityCallback == null) {
            mActivityCallback = activityCallBack;
            // 随机生成请求码，范围在[0, 255)
            mActivityRequestCode = new Random().nextInt(255);
            startActivityForResult(intent, mActivityRequestCode, options);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Home watching stops in onStop, so it is restarted here together with video playback.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    protected void onStop() {
        // The player is suspended only when Home caused the stop, not when another screen of the
        // app covers this one.
        if (pressedHome) { // 返回桌面时暂停全屏或者小窗口模式的播放
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        }
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped because stopWatch may already have run in onStop.
        try {
            mHomeKeyWatcher.stopWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaMetadataUtils.getInstance().deleteAllThumb(this);
        // Disposes the RxJava subscription in mDisposable so that its work stops delivering to a
        // destroyed screen.
        stopHttpRequst();
        // Unregisters using the event types the callback reports now, mirroring registerObserver.
        removeObserver(mDataEventObserver);
    }

    /**
     * 销毁界面停止访问网络请求
     */
    private void stopHttpRequst() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * Holds the activity weakly, so the EventSubject singleton does not keep a finished screen
     * reachable. Events are forwarded only while the activity is alive and has a callback.
     */
    private static class DataEventObserver extends EventObserver {
        private final WeakReference<BaseRequActivity> mActivity;

        public DataEventObserver(BaseRequActivity activity) {
            mActivity = new WeakReference<BaseRequActivity>(activity);
        }

        @Override
        public void onChange(int eventType, Object... args) {
            BaseRequActivity activity = mActivity.get();
            if (activity != null && activity.dataObserverCallBack != null) {
                activity.dataObserverCallBack.onChange(eventType, args);
            }
        }
    }

    /**
     * Registers the observer once for each event type the callback reports. Nothing happens
     * without a callback or with a null or empty type array, which is why the callback must be set
     * before onCreate calls initObserver().
     */
    public void registerObserver(EventObserver observer) {
        if (dataObserverCallBack != null) {
            Integer[] eventtypes = dataObserverCallBack.getObserverEventType();
            if (eventtypes != null && eventtypes.length > 0) {
                EventSubject eventSubject = EventSubject.getInstance();
                for (Integer eventtype : eventtypes) {
                    eventSubject.registerObserver(eventtype, observer);
                }
            }
        }
    }

    public void removeObserver(EventObserver observer) {
        if (dataObserverCallBack != null) {
            Integer[] eventtypes = dataObserverCallBack.getObserverEventType();
            if (eventtypes != null && eventtypes.length > 0) {
                EventSubject eventSubject = EventSubject.getInstance();
                for (Integer eventtype : eventtypes) {
                    eventSubject.removeObserver(eventtype, observer);
                }
            }
        }
    }

    public void setDataObserverCallBack(DataObserverCallBack dataObserverCallBack) {
        this.dataObserverCallBack = dataObserverCallBack;
    }

    /**
     * 保存实例状态时保存编辑内容
     *
     * @param outState
     * @param outPersistentState
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Edits are also saved when state is saved in this persistable variant.
        super.onSaveInstanceState(outState, outPersistentState);
        YLWLog.d("ccy","onSaveInstanceState保存数据");
        saveDbCache();
    }

    /** 返回键 */

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Saves on every Back key event except the release, which includes the initial press and
        // any repeats.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                YLWLog.d("ccy","onBackPressed保存数据");
                saveDbCache();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public interface ActivityCallback {
        /**
         * 传递回调
         *
         * @param resultCode
         * @param data
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    public LoadService getLoadService(@NonNull Object target) {
        // Created lazily and then cached: a null target registers the activity itself, and any
        // later target is ignored once the service exists.
        if (loadService == null && target == null) {
            loadService = LoadSir.getDefault().register(this);
        } else if (loadService == null){
            loadService = LoadSir.getDefault().register(target);
        }
        return loadService;
    }

    public void registerFragmentTouchListener(FragmentTouchListener fragmentTouchListener) {
        mFragmentTouchListeners.add(fragmentTouchListener);
    }

    public void unRegisterFragmentTouchListener(FragmentTouchListener fragmentTouchListener) {
        mFragmentTouchListeners.remove(fragmentTouchListener);
    }

}
