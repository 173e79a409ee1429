/*
 * Shows a paged list of dimension records for either one student or a whole class, chosen by the
 * "typeclass" value in the launching intent's bundle. initView reads the bundle, starts loading
 * page one, enables pull-up paging and attaches an adapter. getDaras sends the request to one of
 * two fetch methods, which post type, page and size (the class fetch also posts classid). Each
 * fetch appends the parsed page to allResult, refreshes the adapter, and rolls pageNum back on any
 * error. onPause empties the list and resets paging; onResume then reloads from page one.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.NewDimensionTotalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级各维度数据展示
 */

public class ClassDimensionalityActivity extends BaseRequActivity {

    /**
     * Assigned by the generated ClassDimensionalityActivity_ViewBinding, so it must stay visible
     * to that class rather than private.
     */
    @BindView(R.id.dimen_list)
    PullToRefreshListView dimen_list;
    /**
     * Single backing list for the screen: fetch callbacks append each page here, onPause clears
     * it, and the adapter is told of changes through notifyDataSetChanged.
     */
    public List<DimensionTotalMold> allResult = new ArrayList<>();
    private NewDimensionTotalAdapter newDimensionTotalAdapter;

    /**
     * Sent as the "type" parameter by both fetches; read with getInt, so a missing key yields 0.
     */
    private int type;
    /**
     * Picks the fetch in getDaras; any value other than "1" or "2" loads nothing, and a null value
     * makes that switch throw NullPointerException.
     */
    private String typeClass = "";//1是个人  2是班级
    /**
     * Only the class fetch sends this value.
     */
    private String classid = "";
    private HeadLayoutModel headLayoutModel;
    /**
     * Lets onResume tell a return from a pause apart from the first start, where initView has
     * already begun loading.
     */
    private boolean paused;

    @Override
    public int setContentView() {
        return R.layout.activity_class_dimensionality;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        // The intent must carry a "bundle" extra; the three reads below all dereference it.
        typeClass = getIntent().getBundleExtra("bundle").getString("typeclass");
        classid = getIntent().getBundleExtra("bundle").getString("classid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        getDaras();
        // Only pulling up from the end of the list is enabled, so paging goes through
        // onPullUpToRefresh.
        dimen_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        dimen_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum= 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number advances before the request; the callbacks undo this on error,
                // e.g. a failed load of page 3 moves pageNum from 3 back to 2.
                pageNum++;
                getDaras();
            }
        });
        newDimensionTotalAdapter = new NewDimensionTotalAdapter(this);
        // The fetch callbacks add rows to allResult and then call notifyDataSetChanged on this
        // adapter.
        newDimensionTotalAdapter.setData(allResult);
        dimen_list.setAdapter(newDimensionTotalAdapter);
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The list is emptied and reloaded from page 1 when the screen comes back.
        allResult.clear();
        // Paging restarts here so the reload in onResume requests page 1 instead of continuing
        // after the last loaded page.
        pageNum = 1;
        newDimensionTotalAdapter.notifyDataSetChanged();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first makes each pause trigger exactly one reload.
        if (paused) {
            paused = false;
            getDaras();
        }
    }
    public void getDaras(){
        switch (typeClass){
            case "1":
                //个人
                getSudentdata();
                break;
            case "2":
                //班级
                getClassdata();
                break;
        }
    }

    //班级各维度数据
    private void getClassdata() {
        // The title is set again on every page request, not only on the first one.
        headLayoutModel.setTitle("班级各维度数据展示");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("classid", classid);
        // pageNum and pageSize are inherited fields; pageNum is the one changed by paging, onPause
        // and the error rollbacks.
        map.put("page", pageNum);
        map.put("size", pageSize);
        // Asynchronous POST; the callbacks change allResult and pageNum, so they run after
        // initView has returned.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_FIND, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                DimensionTotalMoldData data = gson.fromJson(result.toString(), DimensionTotalMoldData.class);
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        List<DimensionTotalMold> list = data.getData();
                        if (list != null && list.size() > 0) {
                            // Page 1 replaces the list and later pages append to it, e.g. after a
                            // pause a fresh page 1 is never added on top of old rows.
                            if (pageNum == 1) {
                                allResult.clear();
                            }
                            allResult.addAll(list);
                            newDimensionTotalAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page still hands allResult to the adapter so the list
                            // shows nothing; an empty later page only shows the no-more-data
                            // toast.
                            if (pageNum == 1){
                                newDimensionTotalAdapter.setData(allResult);
                            }else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                    // Stops the pull indicator whether or not any rows arrived.
                    dimen_list.onRefreshComplete();
                } else {
                    MyApp.getInstance().ShowToast(data.getMsg());
                    // The server reported failure: undo the increment from the pull-up, but never
                    // let pageNum drop below 1.
                    if (pageNum > 1) pageNum--;
                    dimen_list.onRefreshComplete();
                }

            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                // A failed request undoes the page increment in the same way as a server error, so
                // the next pull asks for the same page.
                if (pageNum > 1) pageNum--;
                dimen_list.onRefreshComplete();
            }
        });

    }

    //个人各维度数据
    private void getSudentdata() {
        // Same flow as getClassdata, but it posts to the personal endpoint and sends no classid.
        headLayoutModel.setTitle("各维度数据展示");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_DIMENSION, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                DimensionTotalMoldData data = gson.fromJson(result.toString(), DimensionTotalMoldData.class);
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        List<DimensionTotalMold> list = data.getData();
                        if (list != null && list.size() > 0) {
                            if (pageNum == 1) {
                                allResult.clear();
                            }
                            allResult.addAll(list);
                            newDimensionTotalAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1){
                                newDimensionTotalAdapter.setData(allResult);
                            }else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                    dimen_list.onRefreshComplete();
                } else {
                    MyApp.getInstance().ShowToast(data.getMsg());
                    if (pageNum > 1) pageNum--;
                    dimen_list.onRefreshComplete();
                }

            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                dimen_list.onRefreshComplete();
            }
        });

    }
}
