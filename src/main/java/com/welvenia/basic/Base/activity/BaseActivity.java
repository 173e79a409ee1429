/*
 * Base screen that gives subclasses shared UI behaviour and a request/response cycle. A subclass
 * sets ApiUrl, fills requestMap in getRequestMap, may assign base_MultiStateView and emptyStr,
 * then calls load or post. The response body goes to initData and failures go to initError, while
 * this class switches the state view between content, empty and error. load can first show a copy
 * cached in ACache and only re-renders when the network answer differs. The activity also forces
 * portrait, tints a translucent status bar, watches the Home key while visible, and drops rapid
 * repeated touches.
 */
package com.welvenia.basic.Base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Autolayout.AutoLayoutActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ACache;
import com.welvenia.basic.Utils.ActivityCollectorUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HomeKeyWatcher;
import com.welvenia.basic.Utils.OnClickUntils;
import com.welvenia.basic.Utils.SystemBarTintManager;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.MultiStateView;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.MediaMetadataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AutoLayoutActivity {
    public GsonUtil gsonUtil;
    public MyApp myApp;
    protected Gson gson = new Gson();
    protected HashMap<String, String> requestMap = new HashMap<String, String>();
    protected Context context;
    protected SystemBarTintManager tintManager;
    protected WaitRequestDialog waitRequestDialog;
    protected MultiStateView base_MultiStateView;
    protected String ApiUrl;
    protected String className;
    /**
     * Only used together with isCache in load: when both are true, a network answer equal to the
     * cached string is ignored rather than rendered again.
     */
    protected boolean isLoadFromCache = true;
    protected List<Activity> activities = new ArrayList<Activity>();
    protected ActivityCollectorUtil activityCollectorUtil;
    /**
     * -1 keeps the layout's default empty image; any other value is set as the empty-state image
     * resource.
     */
    protected int emptyImg = -1;
    protected String loadingStr;
    protected String emptyStr;
    public Resources res;
    public int pageNum=1;
    public int pageSize=15;

    private HomeKeyWatcher mHomeKeyWatcher;

    private boolean pressedHome;
    protected ACache mACache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and again in onResume, so the app singleton points at whichever screen came to
        // the front last.
        MyApp.getInstance().setCurrrentActivity(this);
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏幕
        YLWLog.i("TAG","当前页面："+getClass().getName());
        mACache = ACache.get(this);
        res = getResources();
        myApp = MyApp.getInstance();

        gsonUtil = GsonUtil.getInstance();
        context = this;
        // 只有4.4+才允许状态栏透明与字体图标颜色改变
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.drawable.bg_title);
            // These layout flags let content draw under the now translucent status bar, whose
            // colour comes from the tint manager's bg_title drawable.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        waitRequestDialog = new WaitRequestDialog(this, R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        activityCollectorUtil = ActivityCollectorUtil.getInstance();

        // The watcher runs while the screen is visible: it is started here and in onRestart, and
        // stopped in onStop and again in onDestroy.
        mHomeKeyWatcher = new HomeKeyWatcher(context);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
    }


    public void onReceive(Context context, Intent intent) {

    }


    /**
     * 初始化请求参数
     */
    protected void getRequestMap() {
    }

    /**
     * 加载数据
     */
    protected void load() {
        // Uses an empty cache name and no caching, so this always waits for the network answer.
        this.load("", false);
    }

    /**
     * 加载数据
     *
     * @param name 数据缓存名字
     */


    protected void load(final String name, final boolean isCache) {
        // Called first so requestMap holds this call's parameters before they are sent.
        getRequestMap();
        if (isCache) {
            // A cached body is rendered through initData straight away; the content state is shown
            // whenever isCache is true, even if nothing is cached yet.
            String cache = mACache.getAsString(name);
            if (cache != null) {
                initData(cache);
            }
            if (base_MultiStateView != null) {
                base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }
        // Remembered so the retry button below reloads with the same cache name.
        this.className = name;
        if (base_MultiStateView != null) {
            // The retry button sits in the error view. Each call sets a new listener that replaces
            // the previous one; it switches to loading and repeats the same load.
            base_MultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.activity_nonet_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    load(className, isCache);
                }
            });
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(ApiUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object obj) {
                // Skips everything when the fresh answer matches the cache exactly, so a screen
                // already showing cached data is not re-rendered; initData is not called in this
                // case.
                if (isCache && isLoadFromCache && mACache.getAsString(name) != null && mACache.getAsString(name).equals(obj.toString())) {

                } else {
                    try {
                        JSONObject isSuccObj = new JSONObject(obj.toString());
                        // getInt throws JSONException when the body is not JSON or has no status,
                        // which lands in the catch below.
                        int isSuccess = isSuccObj.getInt("status");
                        if (isSuccess == 200) {
                            if (isCache) {
                                // Only a status-200 answer replaces the cache, stored with the
                                // largest int as its lifetime argument.
                                mACache.put(name, obj.toString(), Integer.MAX_VALUE);
                            }

                            if (base_MultiStateView != null) {
                                base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            }
                        } else if (isSuccess == 10001) {
                            // 状态10001不改变页面状态
                        } else {
                            // Any status other than 200 and 10001 shows the empty view, with
                            // emptyImg if set and emptyStr as its text.
                            if (base_MultiStateView != null) {
                                base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                                if (emptyImg != -1) {
                                    ((ImageView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                                }
                                ((TextView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs for every status and also after a parse failure, so subclasses must
                    // check the status in the body themselves.
                    initData(obj.toString());
                }
            }

            @Override
            public void onFailure(String msg) {
                // With a cached copy present the failure is silent: the cached content stays and
                // initError is not called.
                if (isCache && mACache.getAsString(name) != null) {

                } else {
                    initError(msg);
                    if (base_MultiStateView != null) {
                        // Only failures whose message contains UnknownHostException show the error
                        // view with its retry button; all other failures show the empty view.
                        if (msg.contains("UnknownHostException")) {
                            base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        } else {
                            base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            if (emptyImg != -1) {
                                ((ImageView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                            }
                            ((TextView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                        }
                    }
                }
            }
        });
    }

    /**
     * 提交请求
     */
    protected void post(final String className, final boolean isCache) {
        // Same flow as load without a cache: no early render, no comparison and no storing, and
        // the retry button is wired the same way.
        getRequestMap();
        this.className = className;
        if (base_MultiStateView != null) {
            base_MultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.activity_nonet_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    load(BaseActivity.this.className, isCache);
                }
            });
        }
        // Unlike load, this goes through doPostRequest and passes an extra null argument.
        XUtilsNetwork.getInstance().doPostRequest(ApiUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object obj) {
                try {
                    JSONObject isSuccObj = new JSONObject(obj.toString());
                    int isSuccess = isSuccObj.getInt("status");
                    if (isSuccess == 200) {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        }
                    } else if(isSuccess == 10001){
                        // 状态10001不改变页面状态
                    }else {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            if (emptyImg != -1) {
                                ((ImageView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                            }
                            ((TextView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // As in load, the body reaches initData for every status.
                initData(obj.toString());
            }

            @Override
            public void onFailure(String msg) {
                // initError runs before the view state changes, so a subclass still sees the
                // previous state there.
                initError(msg);
                if (base_MultiStateView != null) {
                    if (msg.contains("UnknownHostException")) {
                        base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } else {
                        base_MultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        if (emptyImg != -1) {
                            ((ImageView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                        }
                        ((TextView) base_MultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                    }
                }
            }
        }, null);
    }



    /**
     * 初始化界面数据
     */
    protected void initData(String json) {
    }

    /**
     * 网络连接错误
     */
    protected void initError(String msg) {
    }

    /**
     * 设置状态栏颜色
     */
    public void setTitleBarColor() {
    }

    /**
     * 设置透明状态栏
     *
     * @param on
     */
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit is touched: on ORs it in, off ANDs with its complement,
        // leaving every other window flag as it was.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The try keeps an exception from stopWatch, which already ran in onStop, from skipping
        // the thumbnail cleanup below.
        try {
            mHomeKeyWatcher.stopWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the thumbnails the picture library made for this context.
        MediaMetadataUtils.getInstance().deleteAllThumb(this);
    }

    public void showDialog() {
        // Does nothing if the dialog was never created or is already showing; this overload always
        // makes it cancelable.
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.setCancelable(true);
                waitRequestDialog.show();
            }
        }
    }

    public void showDialog(boolean canCancle) {
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.setCancelable(canCancle);
                waitRequestDialog.show();
            }
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing()) {
                // Skips dismissing once the activity is destroyed, since its window is gone by
                // then.
                if (!isDestroyed()) {
                    waitRequestDialog.dismiss();
                }
            }
        }
    }

    protected void saveActivity(Context cc) {
        activityCollectorUtil.saveActivity(cc);
    }

    protected void removeActivity(Context cc) {
        activityCollectorUtil.removeActivity(cc);
    }


    @Override
    protected void onRestart() {
        // When the app flag marks a return from Home, both app-wide flags are cleared before the
        // screen comes back.
        if (MyApp.getApp().ifHomeback) {
            MyApp.getApp().ifHomeback = false;
            MyApp.getApp().ifFirstIn = false;
        }
        // Restarted because onStop stopped it; pressedHome resets for the new visible period.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();
        MyApp.getInstance().setCurrrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }

    /**
     * 防双击
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取事件的开始
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //判断是否是快速点击
            if (OnClickUntils.isFastClick()) {
                // Returning true consumes the ACTION_DOWN without calling super when OnClickUntils
                // reports a fast click, so that tap never reaches the views; other actions always
                // pass through.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
