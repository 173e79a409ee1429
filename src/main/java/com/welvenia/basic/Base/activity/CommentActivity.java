/*
 * Base activity for screens that load server data and show it, usually in a list. onCreate locks
 * portrait, tints a translucent status bar, and prepares Gson, the ACache store, a no-network view
 * and a wait dialog. To load data, a subclass fills Request_Api and Request_Map in
 * getRequestParams, and one of initData (GET), initDataNew (POST without headers) or initpostData
 * (POST) sends the request. Each then routes the response by statu: initEntity and loadData on
 * 200, the login screen on 10001, and otherwise loadError, noNet or failure, which switch msv.
 * CommentAdapter binds items of type T to rows through a holder of type Z from getViewHolder and
 * setView.
 */
package com.welvenia.basic.Base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Autolayout.AutoLayoutActivity2;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.NetworkGetCallBack;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ACache;
import com.welvenia.basic.Utils.ActivityCollectorUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.SystemBarTintManager;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.net.Code;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.luck.picture.lib.utils.MediaMetadataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面基类
 */
public abstract class CommentActivity<Z, T> extends AutoLayoutActivity2 {

    /**
     * Shared by the request methods: shown when ifShowDialog is true, and dismissed on every
     * success or failure path.
     */
    protected WaitRequestDialog waitRequestDialog;
    protected ImageView commentBackImg;
    protected ListView actualListView;
    protected PullToRefreshListView basiclist_lv;
    protected ActivityCollectorUtil activityCollectorUtil;
    protected List<Activity> activities = new ArrayList<>();
    protected View noNetView;
    protected Button noNetBtn;
    /**
     * 系统通知栏
     */
    protected SystemBarTintManager tintManager;
    protected String ErroMessage = "错误";
    protected ACache mACache;
    /**
     * Assigned only in saveActivity; initDataNew passes it to the login jump, so it is set only
     * once a subclass has called saveActivity.
     */
    public Context context;
    public Gson gson;
    /**
     * 网络请求URL
     */
    protected String Request_Api;
    /**
     * 网络请求参数
     */
    protected Map<String, Object> Request_Map;

    /**
     * 请求状态码
     */
    protected int statu = 0;
    /**
     * 页码
     */
    protected int pageNum = 1;
    protected String defaultParams = "3";
    /**
     * 每页条数
     */
    protected int pageSize = 10;
    /**
     * 无网络布局
     */
    protected LinearLayout BaseLL;
    /**
     * loadError and failure set state 2 and noNet sets state 1; while this is null those hooks
     * change nothing on screen.
     */
    public MultiStateView msv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume repeats this registration, so the app-wide current activity follows whichever
        // screen comes back to the front.
        MyApp.getInstance().setCurrrentActivity(this);
        YLWLog.i("TAG","当前页面:"+ this.getClass().getName());
        //禁止screen方向切换
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
            //申请状态栏颜色
            tintManager = new SystemBarTintManager(this);
            //开启状态栏
            tintManager.setStatusBarTintEnabled(true);
            // Default tint comes from the bg_title drawable; it is set only on KITKAT and above,
            // where tintManager is created.
            tintManager.setStatusBarTintResource(R.drawable.bg_title);
        }
        // A subclass that overrides getStatusBarColor with a nonzero color replaces the drawable
        // tint; zero keeps the default.
        if (getStatusBarColor() != 0) {
            tintManager.setStatusBarTintColor(getStatusBarColor());
        }

        gson = new Gson();
        mACache = ACache.get(this);
        // Inflated with no parent, so this view and its button and layout appear only where a
        // subclass attaches noNetView itself.
        noNetView = LayoutInflater.from(this).inflate(R.layout.activity_nonet, null);
        noNetBtn = noNetView.findViewById(R.id.activity_nonet_btn);
        BaseLL = noNetView.findViewById(R.id.activity_nonet_ll);

        waitRequestDialog = new WaitRequestDialog(this, R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);

        activityCollectorUtil = ActivityCollectorUtil.getInstance();


    }

    /**
     * 获取状态栏颜色
     */
    protected int getStatusBarColor() {
        // Zero means no override; see the check in onCreate.
        return 0;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only when the app-wide ifHomeback flag is set, both it and ifFirstIn are cleared on
        // restart.
        if (MyApp.getApp().ifHomeback) {
            MyApp.getApp().ifHomeback = false;
            MyApp.getApp().ifFirstIn = false;

        }

    }

    /**
     * 设置状态栏透明
     *
     * @param on 是否透明
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent-status bit and AND with its complement clears only that
            // bit, so other window flags survive.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    protected void initData(boolean ifShowDialog) {
        // Passes an empty name, so the cache is never used on this path.
        initData(ifShowDialog, "");

    }

    protected void initData(final boolean ifShowDialog, final String name) {
        // isCache defaults to false, so nothing is read from or written to the cache.
        initData(ifShowDialog, name, false);
    }


    protected void initData() {
        // The no-argument form goes to the POST path in initDataNew, not the GET path used by the
        // other initData overloads.
        initDataNew(false, "", false);


    }

    /**
     * @param isCache true 是否做缓存
     */
    protected void initData(final boolean ifShowDialog, final String name, final boolean isCache) {
        // The dialog is shown before any cached data is drawn, so it stays up during the network
        // refresh.
        if (ifShowDialog) {
            waitRequestDialog.show();
        }

        // With a nonempty name and isCache, the cached body is parsed and shown at once; the
        // request below still runs to refresh it.
        if (!name.equals("") && isCache) {
            String CacheOfString = mACache.getAsString(name);
            if (CacheOfString != null) {
                initEntity(CacheOfString);
                loadData();
            }
        }

        // Must run before the call so the request reads the URL and parameters the subclass just
        // set.
        getRequestParams();
        XUtilsNetwork.getInstance().ParmGet(Request_Api, Request_Map, new NetworkGetCallBack() {

            @Override
            public void onSuccess(Object o) {
                // Called first so a pull-to-refresh list stops spinning whatever the outcome.
                reflashComplete();
                // A response equal to the cached copy is already on screen, so parsing is skipped.
                // Example: cache "{a}" with response "{a}" returns here; response "{b}" goes on.
                if (!name.equals("") && isCache && mACache.getAsString(name) != null && mACache.getAsString(name).equals(o.toString())) {
                    if (waitRequestDialog != null)
                        if (ifShowDialog)
                            waitRequestDialog.dismiss();
                    return;
                }

                // This method does not assign statu; the branch uses whatever value it already
                // holds, such as one set by initEntity or by initDataNew. Only 200 refreshes the
                // cache.
                if (statu == 200) {
                    if (!name.equals("") && isCache) {
                        mACache.put(name, o.toString());
                    }
                    initEntity(o.toString());
                    loadData();
                } else if (statu == 10001) {
                    ToolsUtil.jumpLoginAty(CommentActivity.this);

                } else {
                    initEntity(o.toString());
                    loadError();
                }
                if (waitRequestDialog != null)
                    if (ifShowDialog)
                        waitRequestDialog.dismiss();


            }

            @Override
            public void onFailure(String error) {
                reflashComplete();
                // If any cached copy exists under name, even with isCache false, the failure is
                // silent apart from dismissing the dialog. With an empty name it is always
                // reported.
                if (!name.equals("") && mACache.getAsString(name) != null) {
                    if (waitRequestDialog != null)
                        if (ifShowDialog)
                            waitRequestDialog.dismiss();
                    return;
                }
                Log.e("error", "error:" + error);
                // Only this exact host-resolution message counts as no network; any other wording
                // falls to failure. "Payment Required" goes to the paymentError hook.
                if ("java.net.UnknownHostException: Unable to resolve host \"app-server.example\": No address associated with hostname".equals(error)) {
                    noNet();
                } else if ("Payment Required".equals(error)) {
                    paymentError();
                } else {
                    failure();
                }

                if (waitRequestDialog != null)
                    if (ifShowDialog)
                        waitRequestDialog.dismiss();


            }
        });
    }


    /**
     * Checks connectivity first. When offline it sends no request and sets no error state, and
     * shows only the cache when name is nonempty and isCache is true.
     */
    protected void initDataNew(final boolean ifShowDialog, final String name, final boolean isCache) {
        if (ifShowDialog) {
            waitRequestDialog.show();
        }
        if (!ToolsUtil.checkNetworkState(MyApp.getInstance())) {
            if (!name.equals("") && isCache) {
                String CacheOfString = mACache.getAsString(name);
                if (CacheOfString != null) {
                    initEntity(CacheOfString);
                    loadData();
                    // Guarded by isShowing, so the second dismiss below does nothing when this one
                    // already ran.
                    if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
                        if (ifShowDialog) {
                            waitRequestDialog.dismiss();
                        }
                    }
                }
            }
            if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
                if (ifShowDialog) {
                    waitRequestDialog.dismiss();
                }
            }
        } else {

            getRequestParams();
            // onPostStart and onPostLoading are empty here, so the dialog is shown only by the
            // step at the top.
            XUtilsNetwork.getInstance().doPostNotHeadRequest(Request_Api, Request_Map, new NetworkPostCallBack() {

                @Override
                public void onPostStart() {

                }

                @Override
                public void onPostLoading(long total, long current, boolean isUploading) {

                }

                @Override
                public void onSuccess(Object o) {
                    reflashComplete();
                    try {
                        // statu comes from the integer "status" field. Example: {"status":200,...}
                        // leads to initEntity and loadData; a missing or non-integer field throws
                        // JSONException and leads to loadError().
                        JSONObject jsonObject = new JSONObject(o.toString());
                        statu = jsonObject.getInt("status");
                        // Parsed so its message can be toasted in the non-200, non-10001 branch.
                        Code code = GsonUtil.getInstance()
                                .getRequestEntity(o.toString(), Code.class);
                        if (statu == 200) {
                            initEntity(o.toString());
                            loadData();
                        } else if (statu == 10001) {
                            ToolsUtil.jumpLoginAty(context);

                        } else {
                            loadError(code.getMsg());


                        }
                        // Dismisses whenever the dialog is showing, whatever ifShowDialog was.
                        if (waitRequestDialog != null)
                            if (waitRequestDialog.isShowing()) {
                                waitRequestDialog.dismiss();
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loadError();
                        if (waitRequestDialog != null)
                            if (waitRequestDialog.isShowing()) {
                                waitRequestDialog.dismiss();
                            }
                    }


                }

                @Override
                public void onFailure(String error) {
                    reflashComplete();
                    // Same rule as the GET path: a cached copy under name suppresses any error
                    // display.
                    if (!name.equals("") && mACache.getAsString(name) != null) {
                        if (waitRequestDialog != null)
                            if (waitRequestDialog.isShowing()) {
                                waitRequestDialog.dismiss();
                            }
                        return;
                    }
                    Log.e("error", "error:" + error);
                    if ("java.net.UnknownHostException: Unable to resolve host \"app-server.example\": No address associated with hostname".equals(error)) {
                        noNet();
                    } else if ("Payment Required".equals(error)) {
                        paymentError();
                    } else {
                        failure();
                    }

                    if (waitRequestDialog != null)
                        if (waitRequestDialog.isShowing()) {
                            waitRequestDialog.dismiss();
                        }


                }
            });

        }
    }


    protected void initpostData(boolean ifShowDialog) {
        initpostData(ifShowDialog, "");
    }


    protected void initpostData(final boolean ifShowDialog, final String name) {
        initpostData(ifShowDialog, name, false);
    }

    /**
     * @param isCache true 是否做缓存
     */
    protected void initpostData(final boolean ifShowDialog, final String name, final boolean isCache) {
        // Unlike initData, the dialog is not shown here; onPostStart and onPostLoading show it
        // when ifShowDialog is true.
        if (!name.equals("") && isCache) {
            String CacheOfString = mACache.getAsString(name);
            if (CacheOfString != null) {
                initEntity(CacheOfString);
                loadData();
            }

        }

        getRequestParams();

        XUtilsNetwork.getInstance().doPostRequest(Request_Api, Request_Map, new NetworkPostCallBack() {

            @Override
            public void onSuccess(Object o) {
                reflashComplete();
                if (!name.equals("") && isCache && mACache.getAsString(name) != null && mACache.getAsString(name).equals(o.toString())) {
                    if (waitRequestDialog != null)
                        if (ifShowDialog)
                            waitRequestDialog.dismiss();
                    return;
                }
                // initEntity runs before the status check on this path, so an override that sets
                // statu from the result decides the branch.
                initEntity(o.toString());
                if (statu == 200) {
                    if (!name.equals("") && isCache) {
                        mACache.put(name, o.toString());
                    }
                    loadData();
                } else if (statu == 10001) {
                    ToolsUtil.jumpLoginAty(CommentActivity.this);
                } else {
                    loadError();
                }
                if (waitRequestDialog != null)
                    if (ifShowDialog)
                        waitRequestDialog.dismiss();

            }

            @Override
            public void onFailure(String error) {
                reflashComplete();
                if (!name.equals("") && mACache.getAsString(name) != null) {
                    if (waitRequestDialog != null)
                        if (ifShowDialog)
                            waitRequestDialog.dismiss();
                    return;
                }
                Log.e("error", "error:" + error);
                // This toast is extra; the error still falls through to failure below.
                if (error.equals("Bad Request")) {
                    MyApp.getInstance().ShowToast("注册失败!");
                }
                // There is no paymentError branch here, so "Payment Required" ends in failure.
                if ("java.net.UnknownHostException: Unable to resolve host \"app-server.example\": No address associated with hostname".equals(error)) {
                    noNet();
                } else {
                    failure();
                }

                if (waitRequestDialog != null)
                    if (ifShowDialog)
                        waitRequestDialog.dismiss();


            }

            @Override
            public void onPostStart() {
                if (ifShowDialog)
                    waitRequestDialog.show();

            }

            @Override
            public void onPostLoading(long current, long total, boolean isLoading) {
                if (ifShowDialog)
                    waitRequestDialog.show();

            }
        }, null);
    }

    /**
     * 获取请求参数
     */
    protected abstract void getRequestParams();

    /**
     * Empty hook, called first in every callback; a subclass with a pull list ends its refresh
     * here.
     */
    protected void reflashComplete() {

    }

    protected void loadError() {
        if (msv != null) {
            // State 2 is the error view; noNet uses state 1.
            msv.setViewState(2);
        }

    }

    protected void loadError(String msg) {
        if (msv != null) {
            msv.setViewState(2);
        }
        // Appending "" turns a null message into the text "null" instead of throwing.
        MyApp.getInstance().ShowToast(msg + "");
    }

    protected void noNet() {
        if (msv != null) {
            msv.setViewState(1);

        }
    }

    protected void failure() {
        if (msv != null) {
            msv.setViewState(2);
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * Empty hook, reached only from the GET and header-less POST failure paths.
     */
    protected void paymentError() {

    }


    /**
     * ListView adapter that draws rows of type T through the activity's getViewHolder and setView.
     */
    protected class CommentAdapter extends BaseAdapter {
        private List<T> data = new ArrayList<>();
        private Context context;
        private int layoutRes;

        public CommentAdapter(List<T> data, Context context, int layoutRes) {
            this.data = data;
            this.context = context;
            this.layoutRes = layoutRes;
        }

        @Override
        public int getCount() {

            // A null list counts as zero rows; getItem does not guard against it.
            return data == null ? 0 : data.size();
        }

        @Override
        public T getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setData(List<T> data) {
            // Replaces the list reference and redraws the list at once.
            this.data = data;
            notifyDataSetChanged();
        }

        public List<T> getData() {
            return data;
        }

        // Z为自定义的泛型类
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Only a newly inflated row gets a holder; a recycled row keeps the holder in its tag,
            // which setView can read back.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(layoutRes, null);
                Z holder = getViewHolder();
                // ViewUtils.inject fills the holder's annotated view fields from this row's views.
                ViewUtils.inject(holder, convertView);
                convertView.setTag(holder);
            }
            setView(convertView, getItem(position), position);

            return convertView;
        }

    }

    /**
     * @return 返回自定义的泛型类，定义自己的ViewHolder中控件的具体实例化方法
     */
    public abstract Z getViewHolder();

    /**
     * @param convertView 返回item布局根view
     * @param item        对应item对象
     * @param position    item的位置
     */

    public abstract void setView(View convertView, T item, int position);

    /**
     * 获取返回结果，逻辑解析
     */
    public abstract void initEntity(String result);

    /**
     * 页面布局初始化
     */
    public abstract void initView();

    /**
     * Also sets context, which the header-less POST path uses for the login jump.
     */
    protected void saveActivity(Context activity) {
        context = activity;
        activityCollectorUtil.saveActivity(context);
    }

    protected void removeActivity(Context activity) {
        activityCollectorUtil.removeActivity(activity);
    }

    /**
     * Sets the window's alpha: 1 is fully opaque and 0.5 draws the whole window half transparent.
     */
    protected void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back finishes the activity with a slide-out animation; the event is still passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            //界面效果
            overridePendingTransition(R.anim.slidein_from_left,
                    R.anim.slideout_to_right);
            return super.onKeyDown(keyCode, keyEvent);
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    public void showDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        // Dismisses only while the dialog is showing and the activity is not yet destroyed.
        if (waitRequestDialog != null && waitRequestDialog.isShowing() && !isDestroyed()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On every destroy, clears thumbnails held by the picture library's MediaMetadataUtils for
        // this activity.
        MediaMetadataUtils.getInstance().deleteAllThumb(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores this screen as the app's current activity when it returns to the front.
        MyApp.getInstance().setCurrrentActivity(this);
    }
}
