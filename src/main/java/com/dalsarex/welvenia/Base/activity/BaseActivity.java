/*
 * A base screen for the app's activities. onCreate locks portrait mode and sets up the cache,
 * shared singletons, a translucent tinted status bar, a wait dialog and a Home-key watcher.
 * Subclasses set ApiUrl, fill requestMap in getRequestMap and receive replies in initData or
 * initError. load() can show a cached copy first and then refresh it from the network, while
 * post() always goes to the network. Both drive base_MultiStateView between content, no-network,
 * empty and loading, and send the user to login on status 10001. The watcher is started in
 * onCreate and onRestart and stopped in onStop.
 */
package com.dalsarex.welvenia.Base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Autolayout.AutoLayoutActivity;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.avtivity.LoginAty;
import com.dalsarex.welvenia.Utils.ACache;
import com.dalsarex.welvenia.Utils.ActivityCollectorUtil;
import com.dalsarex.welvenia.Utils.FastClick;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HomeKeyWatcher;
import com.dalsarex.welvenia.Utils.SystemBarTintManager;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AutoLayoutActivity {
    public MyApp  myApp;
    protected Gson gson=new Gson();
    public GsonUtil gsonUtil;
    public CacheDao cacheDao;
    /**
     * Shared by every request of this screen. getRequestMap fills it and nothing here clears it,
     * so keys set for one request remain for the next.
     */
    protected HashMap<String ,String> requestMap=new HashMap<>();
    /**
     * When true, a network reply identical to the cached copy under the same key is ignored, so
     * initData is not called twice with the same data.
     */
    protected boolean isLoadFromCache=true;
    protected List<Activity> activities=new ArrayList<>();
    protected MultiStateView base_MultiStateView;
    /**
     * -1 means keep the layout's own empty image; any other value is set as the image resource
     * whenever the empty state is shown.
     */
    protected int emptyImg=-1;//空状态显示图片
    protected String emptyStr;//空状态显示文字
    protected String loadingStr;//加载中显示文字
    protected String ApiUrl;
    protected String className;
    protected Context context;
    public int pageNum=1;
    public int pageSize=15;
    protected WaitRequestDialog waitRequestDialog;

    protected ACache mACache;
    protected  ActivityCollectorUtil activityCollectorUtil;

    public  Resources res;
    protected SystemBarTintManager tintManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        Log.i("TAG", "当前页面：" + this.getClass().getName());
        mACache=ACache.get(this);
        res = getResources();
        myApp=MyApp.getInstance();
        gsonUtil=gsonUtil.getInstance();
        cacheDao=new CacheDao();
        context=this;
        // The translucent status flag exists from KitKat on. The tint manager then paints the bar
        // area with bg_title, and the layout flags let the content extend under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.drawable.bg_title);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
        waitRequestDialog = new WaitRequestDialog(this, R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
        activityCollectorUtil=activityCollectorUtil.getInstance();
        // 给主页按钮设置监听
        // 初始化
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        // 设置广播监听
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
    }
    public void setTitleBarColor(){

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 强制刷新
     */
    protected void load(){
        // No cached copy is shown first and the reply is not stored, so the screen shows only what
        // the network returns.
        load("",false);
    }

    // 页面状态：0 内容，1 无网络，2 空，3 加载中
    protected  void load(final String name, final boolean isCache){
        // Called first so the subclass can fill requestMap before the request is sent.
        getRequestMap();
        // Cached data, if any, goes to initData at once. The content state is shown even when
        // nothing was cached, and the network reply follows.
        if(isCache){
            String data=mACache.getAsString(name);
            if(data!=null){
                initData(data);
            }
            if(base_MultiStateView!=null) base_MultiStateView.setViewState(0);
        }
        // className keeps the key so the retry button below repeats the same request.
        className=name;
        if(base_MultiStateView!=null) {
            // View 1 is the no-network view. Its button switches to the loading state (3) and
            // calls load again with the same key and isCache.
            base_MultiStateView.getView(1).findViewById(R.id.activity_nonet_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    base_MultiStateView.setViewState(3);
                    load(className, isCache);
                }
            });
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(ApiUrl,requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(final Object result) {
                // Skipped only when isLoadFromCache is true and the cache under name already holds
                // exactly this reply. For example, if the cached list equals the new reply, it
                // already reached initData from the cache and nothing happens; a changed reply
                // goes through.
                if(!isLoadFromCache || (mACache.getAsString(name)==null || !mACache.getAsString(name).equals(result.toString()))){
                    try {
                        int status=new JSONObject(result.toString()).getInt("status");
                        if(status==200){
                            if(isCache){
                                // Only status 200 replies are cached, and only when isCache is
                                // set; the largest int is passed as the lifetime.
                                mACache.put(name,result.toString(), Integer.MAX_VALUE);
                            }

                            if(base_MultiStateView!=null){
                                base_MultiStateView.setViewState(0);
                            }
                        }else if (status==10001){// 未登录
                            // Started for a result with request code 16, so the outcome comes back
                            // to onActivityResult with that code.
                            ToastUtil.showLogToast(BaseActivity.this,"请先登录");
                            Intent intent=new Intent(BaseActivity.this,LoginAty.class);
                            startActivityForResult(intent,16);
                        }else{
                            if(base_MultiStateView!=null) {
                                base_MultiStateView.setViewState(2);
                                if (emptyImg != -1)
                                    ((ImageView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                                ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached for every status and even after a JSON parse error, so initData must
                    // cope with error and login replies as well as normal data.
                    initData(result.toString());
                }
            }

            @Override
            public void onFailure(String message) {
                // For a caching request that already has a cached copy, the failure is ignored and
                // the cached content stays on screen. Otherwise initError runs and the view
                // changes state.
                if((!isCache || mACache.getAsString(name)==null)){
                    initError(message);
                    if(base_MultiStateView!=null) {
                        // A message containing UnknownHostException is treated as no network
                        // (state 1, with its retry button); any other failure shows the empty
                        // view.
                        if (message.contains("UnknownHostException"))
                            base_MultiStateView.setViewState(1);
                        else {
                            base_MultiStateView.setViewState(2);
                            if (emptyImg != -1)
                                ((ImageView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                        }
                    }
                }
            }

        });
    }
    /**
     * Handles status the same way as load, but through doPostRequest and with no cache read, write
     * or comparison. Here isCache only reaches the retry button, which calls load, not post, with
     * the same key.
     */
    protected  void post(String name, final boolean isCache){
        getRequestMap();
        className=name;
        if(base_MultiStateView!=null) {
            base_MultiStateView.getView(1).findViewById(R.id.activity_nonet_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    base_MultiStateView.setViewState(3);
                    load(className, isCache);
                }
            });
        }
        XUtilsNetwork.getInstance().doPostRequest(ApiUrl,requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(final Object result) {

                try {
                    int status=new JSONObject(result.toString()).getInt("status");
                    if(status==200){
                        if(base_MultiStateView!=null){
                            base_MultiStateView.setViewState(0);
                        }
                    }else if (status==10001){// 未登录
                        ToastUtil.showLogToast(BaseActivity.this,"请先登录");
                        Intent intent=new Intent(BaseActivity.this,LoginAty.class);
                        startActivityForResult(intent,16);
                    }else{
                        if(base_MultiStateView!=null) {
                            base_MultiStateView.setViewState(2);
                            if (emptyImg != -1)
                                ((ImageView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // As in load, initData receives every reply, whatever its status and whether or
                // not it parsed.
                initData(result.toString());
            }

            @Override
            public void onFailure(String message) {
                    // With no cache check, every failure reaches initError.
                    initError(message);
                    if(base_MultiStateView!=null) {
                        if (message.contains("UnknownHostException"))
                            base_MultiStateView.setViewState(1);
                        else {
                            base_MultiStateView.setViewState(2);
                            if (emptyImg != -1)
                                ((ImageView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_img)).setImageResource(emptyImg);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(emptyStr);
                        }
                    }

            }

        },null);
    }
    /**
     * 设置请求参数
     */
    protected void getRequestMap(){}

    /**
     * 请求数据成功
     */
    protected void initData(String data){

    }

    /**
     * 数据回调失败
     * @param message
     */
    protected void initError(String message) {

    }
    /**
     * @param on 是否开启透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only this one flag is set or cleared; all other window flags keep their values.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The changed parameters take effect once they are written back with setAttributes.
        win.setAttributes(winParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 展示等待框  可取消
     */
    public void showDialog() {
        // Does nothing while the dialog is already showing, so repeated calls do not stack; the
        // user can cancel this one.
        if (waitRequestDialog!=null&&!waitRequestDialog.isShowing()){
            waitRequestDialog.setCancelable(true);
            waitRequestDialog.show();
        }
    }
    /**
     * 展示等待框  由 isCancel 决定是否可取消
     */
    public void showDialog(boolean isCancel) {
        if (waitRequestDialog!=null&&!waitRequestDialog.isShowing()){

            // isCancel decides whether the user can cancel the dialog.
            waitRequestDialog.setCancelable(isCancel);
            waitRequestDialog.show();
        }
    }

    /**
     * 隐藏等待框
     */
    public void dissMissDialog(){
        // Does nothing when the dialog is missing or already hidden.
        if (waitRequestDialog!=null&&waitRequestDialog.isShowing())
            waitRequestDialog.dismiss();
    }
    /**
     * 广播接收
     * @param context
     * @param intent
     */
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * 存储activity全局方法
     * @param activity
     */
    protected void saveActivity(Context activity){
        // Uses the collector obtained in onCreate, so it must not be called before onCreate.
        activityCollectorUtil.saveActivity(activity);
    }
    /**
     * 删除activity
     * @param activity
     */
    protected  void removeActivity(Context activity){
        activityCollectorUtil.removeActivity(activity);
    }

    private  boolean pressedHome;// 判断是否是 Home 键
    private HomeKeyWatcher mHomeKeyWatcher;
    @Override
    protected void onRestart() {
        // Only when ifHomeback was set are it and ifFirstIn both cleared on the shared app object.
        if(MyApp.getApp().ifHomeback){
            MyApp.getApp().ifHomeback=false;
            MyApp.getApp().ifFirstIn=false;
        }
        // The watcher was stopped in onStop, so it is started again here and the Home flag is
        // reset for the new visit.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
    }
    @Override
    protected void onStop() {
        if(pressedHome){
        }
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. A down that FastClick judges a fast repeat is consumed by
        // returning true, so no view receives the start of that touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (FastClick.isFastDoubleClick())
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
