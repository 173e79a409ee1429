/*
 * Base fragment that inflates a subclass layout, builds shared helpers in onCreate and runs GET or
 * POST requests whose results go to subclass hooks. Each load first calls getRequestMap so the
 * subclass can fill requestMap, then sends it to requestUrl and parses the JSON "status" field.
 * Status 200 shows content, optionally caches the body under the given name, and passes it to
 * initData. Status 10001 opens the login screen where handled, and other statuses show the empty
 * state with empty_str. On failure a cached body is used when caching is on; otherwise initError
 * runs and the failure state is shown. Loads must come after onCreate, which creates mACache and
 * the dialog.
 */
package com.dalsarex.welvenia.Base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.NetworkGetCallBack;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ACache;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment基类, 属于L层, 有控件逻辑, 无业务逻辑
 */
public abstract class BasicFragment extends Fragment {

    protected int layoutId;        //布局文件ID
    protected View rootView;
    protected Activity mAct;
    /**
     * Set in onCreate to the moment the fragment was created, not refreshed afterwards.
     */
    public Calendar calendar;


    // ---------------------- 网络加载相关--------------------------//
    protected String requestUrl;  //加载数据的url
    /**
     * Sent with every request and never cleared here, so keys put by getRequestMap persist across
     * loads and are only replaced by key.
     */
    protected Map<String, Object> requestMap = new HashMap<>(); //请求时的集合,
    /**
     * Starts at 1 and is not changed by this class.
     */
    public int pageNum = 1; // 第几页
    protected int pageSize = 15;    // 一页展示的数量
    /**
     * Written into the empty layout's state_empty_tv whenever state 2 is shown, so a subclass
     * should set it before loading.
     */
    protected String empty_str;     //界面提示文字
    /**
     * Stays null until onCreate, so showProgDialog and dissMissDialog do nothing before then.
     */
    protected WaitRequestDialog waitRequestDialog;


    // 状态: 0 内容, 1 加载失败, 2 空布局
    protected MultiStateView base_MultiStateView;
    public Gson gson;
    public GsonUtil gsonUtil;
    public CacheDao cacheDao;
    public MyApp myApp;
    protected ACache mACache;
    protected SharedPreferences sharedPreferences;

    /**
     * Must return the layout resource inflated in onCreateView. initView then receives that
     * inflated root.
     */
    protected abstract int setLayoutId();

    protected abstract void initView(View view);

    /**
     * The isShowing check keeps repeated calls from re-showing a dialog that is already visible.
     */
    public void showProgDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity. mAct is cleared again in onDetach.
        mAct = (Activity) context;

    }
    @Override
    public void onDetach() {
        super.onDetach();
        mAct = null;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("TAG","当前界面F"+this.getClass().getSimpleName());
        // All helpers are created per fragment instance here, so the loading methods depend on
        // onCreate having run.
        mACache = ACache.get(getActivity());
        myApp = MyApp.getInstance();
        calendar =Calendar.getInstance();
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        cacheDao = new CacheDao();
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        // Reads the app-private preferences file "clientInfo".
        sharedPreferences = getActivity().getSharedPreferences("clientInfo", Context.MODE_PRIVATE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setLayoutId();
        rootView = inflater.inflate(setLayoutId(), null);
        initView(rootView);
        return rootView;
    }

    /**
     * Plain GET with caching off, so no cached body is read or written.
     */
    public void loadData() {
        loadData("", false);
    }

    public void loadData(String name, boolean isCache) {
        loadData(name, isCache, Integer.MAX_VALUE);
    }

    /**
     * Plain POST home load with caching off.
     */
    public void loadHomeData() {
        loadHomeData("", false);
    }

    public void showToast(String msg) {
        myApp.ShowToast(msg);
    }



    /**
     * Get方式加载数据
     *
     * @param name    缓存的url uniquedTxt
     * @param isCache 是否使用缓存
     */
    public synchronized void loadData(final String name, final boolean isCache,int cacheTime) {
        // The subclass fills requestMap before it is sent.
        getRequestMap();
        String data = mACache.getAsString(name);
        // When caching is on, the cached body is shown at once, before the request returns, and
        // the network result may replace it later.
        if(isCache && data != null) {
            initData(data);
            if(base_MultiStateView != null) {
                base_MultiStateView.setViewState(0);
            }
        }
        XUtilsNetwork.getInstance().ParmGet(requestUrl, requestMap, new NetworkGetCallBack() {
            @Override
            public void onSuccess(Object o) {
                String data = mACache.getAsString(name);
                // If the response text equals the cached text, for example both "{"status":200}",
                // the response is dropped so initData does not run twice with the same data.
                if(isCache && data != null && data.equals(o.toString())) {  // 客户端有数据 且有网络请求数据一样  就不走这里
                    return;
                }
                try {
                    JSONObject object = new JSONObject(o.toString());
                    if (object.getInt("status") == 200) {     // 请求成功
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if(isCache) {
                            // Only status-200 bodies are cached, so an error reply never
                            // overwrites good cached data.
                            mACache.put(name, o.toString(), Integer.MAX_VALUE);
                        }
                        initData(o.toString());
                    } else if(object.getInt("status") == 10001){
                        // Status 10001 only opens the login screen; neither initData nor a view
                        // state change happens.
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else  {
                        // 请求成功 但是服务器没有返回数据  显示空布局
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            // The empty layout (state 2) must contain a TextView with id
                            // state_empty_tv, or this line fails.
                            TextView textView = (TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv);
                            textView.setText(empty_str);
                        }
                        // initData still receives a non-200 body, so the subclass can read its
                        // message.
                        initData(o.toString());
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON, or lacks "status", is only logged, leaving
                    // the view in its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request falls back to the cached body when there is one, so the failure
                // state appears only when nothing can be shown.
                if(isCache && mACache.getAsString(name) != null) {   // 请求失败  从客户端再去确认 数据
                    initData(mACache.getAsString(name));
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {   //  什么 数据都没有  显示 加载失败 不是空布局
                    initError(error);
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }
        });

    }




    /**
     * Post方式 加载数据 注意：请求和响应头都没有
     */
    public synchronized void loadDataPost(final String name, final boolean isCache) {
        // Unlike the GET path, no cached body is shown before the request, and every response is
        // parsed even if it matches the cache.
        getRequestMap();
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object o) {
                try {
                    JSONObject object = new JSONObject(o.toString());
                    if (object.getInt("status") == 200) {
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if(isCache) {
                            mACache.put(name, o.toString(), Integer.MAX_VALUE);
                        }
                        initData(o.toString());
                    } else  if(object.getInt("status") == 10001){
                           ToolsUtil.jumpLoginAty(getActivity());
                    } else if(isCache && mACache.getAsString(name) != null) {
                        initData(mACache.getAsString(name));
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                    } else if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(2);
                        TextView textView = (TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv);
                        textView.setText(empty_str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if(isCache && mACache.getAsString(name) != null) {
                    initData(mACache.getAsString(name));
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }

            // Start and progress notifications are ignored for plain data loads.
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }


    /**
     * Post方式 加载数据 注意：请求头都没有
     */
    public synchronized void loadDataPost(final String name, final boolean isCache,final boolean isShowDialog) {
        getRequestMap();
        // The dialog is shown before sending and is dismissed in both onSuccess and onFailure.
        if(isShowDialog){
            showProgDialog();
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // Dismissal comes first inside the try, so the dialog closes even when parsing
                    // then throws.
                    if(isShowDialog){
                        dissMissDialog();
                    }
                    JSONObject object = new JSONObject(o.toString());
                    if (object.getInt("status") == 200) {
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if(isCache) {
                            mACache.put(name, o.toString(), Integer.MAX_VALUE);
                        }
                        initData(o.toString());
                    } else if(object.getInt("status") == 10001){
                        ToolsUtil.jumpLoginAty(getActivity());
                    }else if(isCache && mACache.getAsString(name) != null) {
                        initData(mACache.getAsString(name));
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                    } else if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(2);
                        TextView textView = (TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv);
                        textView.setText(empty_str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if(isShowDialog){
                    dissMissDialog();
                }
                if(isCache && mACache.getAsString(name) != null) {
                    initData(mACache.getAsString(name));
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }


    /**
     * Post方式 加载数据 注意：请求头都没有
     */
    public synchronized void loadHomeData(final String name, final boolean isCache) {
        // Same cache-first display as the GET path, but sent as POST.
        getRequestMap();
        String data = mACache.getAsString(name);
        if(isCache && data != null) {
            initData(data);
            if(base_MultiStateView != null) {
                base_MultiStateView.setViewState(0);
            }
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object o) {
                String data = mACache.getAsString(name);
                if(isCache && data != null && data.equals(o.toString())) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(o.toString());
                    if (object.getInt("status") == 200) {
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if(isCache) {
                            mACache.put(name, o.toString(), Integer.MAX_VALUE);
                        }
                    } else {
                        if(base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            TextView textView = (TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv);
                            textView.setText(empty_str);
                        }
                    }
                    // initData runs for every parsed response, whatever its status, and after the
                    // view state has been set.
                    initData(o.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if(isCache && mACache.getAsString(name) != null) {
                    initData(mACache.getAsString(name));
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);
                    if(base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }



    /**
     * 网络请求出错后显示界面
     */
    protected void initError(String error) {

    }

    /**
     * Hook called at the start of every load so the subclass can put parameters into requestMap.
     */
    protected void getRequestMap() {

    }

    /**
     * Receives the raw response text, or cached text, to parse and display.
     */
    protected void initData(String res) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }




}
