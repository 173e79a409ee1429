/*
 * Shows a paged, pull-to-refresh list of records fetched from the charge history list endpoint,
 * with ctype 1 and ftype 0 in every request. initView wires the list, its refresh listener and an
 * adapter given allCheckResults, and initData starts the first load through isPullDown(true).
 * isPullDown sets the inherited pageNum, to 1 or one higher, before getData reads it into the
 * request, so that order matters. The response handler puts each non-empty page into
 * allCheckResults; an empty or failed first page instead disables pulling and sets the state view
 * to 2.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceFCHisAty;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.WorkPlaceFCHisAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 课后的收费记录
 */
public class AfterClsChargeHisFrag extends BaseLazyFragment<WorkPlaceFCHisAty> {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private WorkPlaceFCHisAdp checkResultAdp;
    /**
     * Holds every row loaded so far; page 1 replaces its contents and later pages are appended to
     * it.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    public static Fragment newInstance() {
        AfterClsChargeHisFrag fragment = new AfterClsChargeHisFrag();
        return fragment;
    }

    @Override
    protected void initView() {
        // BOTH allows a pull-down to reload page 1 and a pull-up to ask for the next page; the
        // response handler switches to DISABLED when page 1 comes back empty.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        checkResultAdp = new WorkPlaceFCHisAdp<>(getAttachActivity());
        // allCheckResults is passed here before any data has arrived; the response handler fills
        // it and calls notifyDataSetChanged rather than calling setData again.
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(2);
        lvData.setAdapter(checkResultAdp);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckResultNew o = (CheckResultNew) checkResultAdp.getData().get(position - 1);
            }
        });
    }

    /**
     * Pull-down resets to page 1 and empties the list, notifying the adapter so old rows vanish
     * while the request runs; pull-up only increments pageNum, so successive pulls ask for page 2,
     * 3 and so on.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    protected void initData() {
        // The first load takes the pull-down path, so pageNum is 1 and the list is empty before
        // the request goes out.
        isPullDown(true);
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ctype","1");
        map.put("ftype","0");
        // pageNum is read when the map is built, so any caller must update it before calling
        // getData.
        map.put("page", pageNum);
        map.put("size", pageSize);

        // The dialog shown here is dismissed as the first step of each of the three callback
        // methods.
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://school.example:32070/portal/app/charge/history/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Only a response with non-null base and data reaches this branch.
                if (base != null && base.getData() != null) {
                    ArrayList<CheckResultNew> data1 = gsonUtil.fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (data1 != null) {
                        // Rows arrived: pulling is re-enabled both ways, page 1 replaces the list
                        // and later pages append, so page 3 lands after the rows of pages 1 and 2.
                        if (!ToolsUtil.isListNull(data1)) {
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            msv.setViewState(0);
                            ArrayList<CheckResultNew> olist = ToolsUtil.cloneTo(data1);
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 disables pulling and shows state 2; an empty later
                            // page only shows a toast and keeps the rows already loaded.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // The list could not be parsed: only a first page changes the views, a
                        // later page keeps its rows.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                        }
                    }
                    // Ends the refresh spinner for every outcome of this branch.
                    lvData.onRefreshComplete();
                } else {
                    // No base or no data: page 1 disables pulling and shows state 2, while a later
                    // page only stops the spinner.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                // Without a login only the dialog and the spinner are closed; the list is left as
                // it was.
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // The error text is toasted; on page 1 the list view itself is hidden as well as
                // the state set to 2.
                if (pageNum == 1) {
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                lvData.onRefreshComplete();
            }
        });
    }
}
