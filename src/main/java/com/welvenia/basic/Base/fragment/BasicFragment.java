/*
 * Base fragment that loads server JSON for its subclass and sets a MultiStateView from the result.
 * Each load calls getRequestMap so the subclass can fill requestMap, sends it to requestUrl by GET
 * or POST through XUtilsNetwork, and passes the response body to initData or the error text to
 * initError. When isCache is set, bodies with status 200 are stored in ACache under cacheKey; the
 * GET and home loads show the cached copy before sending, and every load falls back to it on
 * failure. The view state is 0 when data is shown, 1 on failure with no cache, and 2, showing
 * empty_str, for other statuses.
 */
package com.welvenia.basic.Base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.NetworkGetCallBack;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ACache;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.MultiStateView;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BasicFragment extends Fragment {

    // Optional; every state change is skipped while it is null.
    protected MultiStateView base_MultiStateView;
    protected View rootView;
    protected SharedPreferences sharedPreferences;
    public Gson gson;
    public GsonUtil gsonUtil;
    // Reused by every request; entries from earlier loads stay unless getRequestMap replaces or
    // removes them.
    protected Map<String, Object> requestMap = new HashMap<>();
    protected ACache mACache;
    // The subclass must set this before any load, since every load method sends to it.
    protected String requestUrl;
    // Text placed in the empty-state view (state 2).
    protected String empty_str;
    // Set in onAttach and cleared in onDetach, so it is null outside that span.
    protected Activity mAct;
    public Calendar calendar;
    public MyApp myApp;
    // Paging defaults for subclasses; a request carries them only if getRequestMap adds them to
    // requestMap.
    public int pageNum = 1;
    protected int pageSize = 15;
    protected WaitRequestDialog waitRequestDialog;
    protected int layoutId;

    public void showProgDialog() {
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.show();
            }
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing()) {
                waitRequestDialog.dismiss();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an activity.
        mAct = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAct = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("TAG","当前界面F"+getClass().getName());
        mACache = ACache.get(getActivity());
        myApp = MyApp.getInstance();
        calendar = Calendar.getInstance();
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        FragmentActivity activity = getActivity();
        // The app-private "clientInfo" preferences file.
        sharedPreferences = activity.getSharedPreferences("clientInfo", Context.MODE_PRIVATE);//存到本地的对象
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutId();
        // The layout id comes from the subclass; initView gets the new view before it is returned.
        rootView = inflater.inflate(setLayoutId(), null);
        initView(rootView);
        return rootView;
    }

    /**
     * 获取控件引用
     *
     * @param view
     */
    protected abstract void initView(View view);

    /**
     * 设置布局的资源id
     *
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * 获取请求数据
     */
    protected void getRequestMap() {

    }

    /**
     * 获取服务器数据
     */
    public void loadData() {
        // With isCache false, the cache never decides what is shown or stored.
        loadData("", false);
    }

    public void loadData(String cacheKey, boolean isCache) {
        loadData(cacheKey, isCache, Integer.MAX_VALUE);
    }

    public void loadHomeData() {
        // Home load without cache.
        loadHomeData("", false);
    }

    /**
     * 初始化获取服务器数据
     */
    protected void initData(String jsonData) {

    }

    /**
     * 错误回调
     */
    protected void initError(String msg) {

    }

    /**
     * 自定义Toast
     */
    public void showToast(String showMsg) {
        myApp.ShowToast(showMsg);
    }

    public synchronized void loadData(String cacheKey, boolean isCache, int millis) {
        getRequestMap();
        // The cache is read before sending so a cached copy shows at once; with isCache true,
        // initData can run twice per load, once for the cached copy and once for a newer response.
        String savedJsonData = mACache.getAsString(cacheKey);
        if (isCache && savedJsonData != null) {
            initData(savedJsonData);
            if (base_MultiStateView != null) {
                base_MultiStateView.setViewState(0);
            }
        }
        XUtilsNetwork.getInstance().ParmGet(requestUrl, requestMap, new NetworkGetCallBack() {
            @Override
            public void onSuccess(Object result) {
                //重新获得数据
                String currentSavedJsonData = mACache.getAsString(cacheKey);
                //如果是缓存,要比较，如果数据相同，就不刷新UI了
                if (isCache && currentSavedJsonData != null && currentSavedJsonData.equals(result.toString())) {
                    // Example: the cache holds body X and the server returns X again; the early
                    // return skips parsing, so the UI keeps what the cached pass showed.
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    // Only status 200 writes the cache; the body reaches initData after the state
                    // change and the cache write.
                    if (jsonObject.getInt("status") == 200) {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if (isCache) {
                            //保存
                            mACache.put(cacheKey, result.toString(), Integer.MAX_VALUE);
                        }
                        initData(result.toString());
                    } else if (jsonObject.getInt("status") == 10001)//session过期
                    {
                        // Session expired: initData is not called and the view state is not
                        // changed here.
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(empty_str);
                        }
                        // Unlike the POST loads, a non-200 body is still passed to initData after
                        // the empty state is shown.
                        initData(result.toString());
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that has no integer "status", ends here: nothing
                    // is shown and the view state stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                //错误回调的时候，如果有缓存且使用缓存，就先从缓存取
                if (isCache && mACache.getAsString(cacheKey) != null) {
                    initData(mACache.getAsString(cacheKey));
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    // initError gets the failure text only when no cached copy can be shown.
                    initError(error);//错误回调
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }
        });
    }


    /**
     * POST
     *  不显示加载弹框
     *
     * @param cacheKey
     * @param isCache
     */
    public synchronized void loadDataPost(String cacheKey, boolean isCache) {
        // Nothing is shown from the cache before sending; the cache is used only as a fallback for
        // failed or non-200 responses.
        getRequestMap();
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    // Unlike the GET load, there is no comparison with the cached copy, so an
                    // identical response is passed to initData again.
                    if (jsonObject.getInt("status") == 200) {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if (isCache) {
                            //保存
                            mACache.put(cacheKey, result.toString(), Integer.MAX_VALUE);
                        }
                        initData(result.toString());
                    } else if (jsonObject.getInt("status") == 10001)//session过期
                    {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        // A non-200, non-10001 status falls back to cached data; with no cache the
                        // empty layout is shown.
                        if (isCache && mACache.getAsString(cacheKey) != null) {
                            initData(mACache.getAsString(cacheKey));
                            if (base_MultiStateView != null) {
                                base_MultiStateView.setViewState(0);
                            }
                        } else if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(empty_str);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure leaves the view state unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // The same fallback as the GET load: the cached copy first, otherwise initError
                // and state 1.
                if (isCache && mACache.getAsString(cacheKey) != null) {
                    initData(mACache.getAsString(cacheKey));
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);//错误回调
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }
        });
    }

    /**
     * POST
     *   可选显示加载弹框
     *
     * @param cacheKey
     * @param isCache
     */
    public synchronized void loadDataPost(String cacheKey, boolean isCache, boolean isShowDialog) {
        getRequestMap();
        if (isShowDialog) {
            // The dialog is shown before sending, and both callbacks close it.
            showProgDialog();
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                JSONObject jsonObject = null;
                try {
                    if (isShowDialog) {
                        // Closed before parsing, so it goes away even when parsing throws.
                        dissMissDialog();
                    }
                    jsonObject = new JSONObject(result.toString());
                    if (jsonObject.getInt("status") == 200) {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if (isCache) {
                            //保存
                            mACache.put(cacheKey, result.toString(), Integer.MAX_VALUE);
                        }
                        initData(result.toString());
                    } else if (jsonObject.getInt("status") == 10001)//session过期
                    {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        if (isCache && mACache.getAsString(cacheKey) != null) {
                            initData(mACache.getAsString(cacheKey));
                            if (base_MultiStateView != null) {
                                base_MultiStateView.setViewState(0);
                            }
                        } else if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(empty_str);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                if (isShowDialog) {
                    // Closed before the cache fallback or the error handling.
                    dissMissDialog();
                }
                if (isCache && mACache.getAsString(cacheKey) != null) {
                    initData(mACache.getAsString(cacheKey));
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);//错误回调
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }

            }
        });
    }

    /**
     * 获取首页服务器数据
     */
    public synchronized void loadHomeData(String cacheKey, boolean isCache) {
        getRequestMap();
        // The same cache-first display as loadData, but the request is sent as a POST.
        String savedJsonData = mACache.getAsString(cacheKey);
        if (isCache && savedJsonData != null) {
            initData(savedJsonData);
            if (base_MultiStateView != null) {
                base_MultiStateView.setViewState(0);
            }
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(requestUrl, requestMap, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                //重新获得数据
                String currentSavedJsonData = mACache.getAsString(cacheKey);
                // When the body is identical to the cached copy, nothing is parsed or shown again.
                if (isCache && currentSavedJsonData != null && currentSavedJsonData.equals(result.toString())) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    if (jsonObject.getInt("status") == 200) {
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(0);
                        }
                        if (isCache) {
                            //保存
                            mACache.put(cacheKey, result.toString(), Integer.MAX_VALUE);
                        }
                    } else {
                        // Every status other than 200, 10001 included, gives the empty state; this
                        // load never jumps to login.
                        if (base_MultiStateView != null) {
                            base_MultiStateView.setViewState(2);
                            ((TextView) base_MultiStateView.getView(2).findViewById(R.id.state_empty_tv)).setText(empty_str);
                        }
                    }

                    // initData receives every body that parses, whatever its status, after the
                    // view state is set.
                    initData(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                //错误回调的时候，如果有缓存且使用缓存，就先从缓存取
                if (isCache && mACache.getAsString(cacheKey) != null) {
                    initData(mACache.getAsString(cacheKey));
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(0);
                    }
                } else {
                    initError(error);//错误回调
                    if (base_MultiStateView != null) {
                        base_MultiStateView.setViewState(1);
                    }
                }
            }
        });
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
