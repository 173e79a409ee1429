/*
 * Shows a paged, pull-to-refresh list of records from the server. Pulling down or calling
 * setSearch restarts at page 1 and clears the shared list, while pulling up asks for the next
 * page. getData posts page and size through a login-checking helper. Its callback appends parsed
 * records to allCheckResults, which the adapter reads directly, and then ends the refresh.
 * Failures and logged-out results step pageNum back so the same page is asked for again. Only
 * state 1 loads in initData, and a return for EVA_EDIT reloads page 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkPlaceExperHisAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.WorkPlaceExHisAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkPlaceExHisFrag extends BaseLazyFragment<WorkPlaceExperHisAty> {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    /**
     * The adapter is given allCheckResults itself in initView, so changes to that list show after
     * notifyDataSetChanged without another setData.
     */
    private WorkPlaceExHisAdp checkResultAdp;
    private String search = "";
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    /**
     * Request code compared in onActivityResult; any return for this code triggers a reload.
     */
    public static final int EVA_EDIT = 1005;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    /**
     * Per-instance value given to newInstance; decides what this fragment does in initData.
     */
    private int state ;

    /**
     * Stores the text and reloads from page 1, passing the text to getData as its argument.
     */
    public void setSearch(String search) {
        this.search = search;
        isPullDown(true);
    }

    /**
     * Creates the fragment and records state, which initData checks to decide whether to load at
     * once.
     */
    public static Fragment newInstance(int state) {
        WorkPlaceExHisFrag f = new WorkPlaceExHisFrag();
        f.state = state;
        return f;
    }

    /**
     * Pull-down restarts at page 1 and clears the list before the request; pull-up advances
     * the page, and a failed page is requested again on the next pull.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            // setSearch may call this before initView has built the adapter, so the notify is
            // skipped while it is still null.
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getData(search);
        } else {

            // Example: after pages 1 and 2 have loaded, a pull-up sets pageNum to 3 before the
            // request; if that request fails, the callback sets it back to 2.
            pageNum++;
            getData(search);
        }
    }

    private TextDialog confeirDeleteDialog;


    @Override
    protected void initView() {
        confeirDeleteDialog = new TextDialog(getAttachActivity());
        // BOTH enables both pull directions; getData later switches to DISABLED when the first
        // page is empty, and back to BOTH once records arrive.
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

        checkResultAdp = new WorkPlaceExHisAdp(getAttachActivity());
        checkResultAdp.setData(allCheckResults);

        lvData.setAdapter(checkResultAdp);
    }

    @Override
    protected void initData() {
        // Any other state leaves the list empty until setSearch, a pull or onActivityResult starts
        // a load.
        if (state == 1) {
            isPullDown(true);
        }
    }

    public void getData(String s) {
        // page is the pageNum shared with isPullDown, which restarts it at 1; size comes from
        // pageSize.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.WORKPLACE_EX_HIS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // A missing body on page 1 disables pulling, ends the refresh and switches the
                // state view to 2, returning before any parse; later pages fall through to the
                // branches below.
                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }
                // an unparsable response on a later page is treated as no result
                ArrayList<CheckResultNew> checkResults = baseMode == null ? null : gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                if (checkResults != null) {
                    if (!ToolsUtil.isListNull(checkResults)) {
                        lvData.setMode(PullToRefreshBase.Mode.BOTH);
                        msv.setViewState(0);
                        // Appends a copy made by cloneTo, not the parsed list itself.
                        ArrayList<CheckResultNew> addData = ToolsUtil.cloneTo(checkResults);
                        // Clearing again here makes a page-1 response replace the list even if
                        // records were added after isPullDown cleared it.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(addData);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                            // Re-points the adapter at the same list, which is now empty.
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            // pageNum is not stepped back for an empty later page; the user only
                            // gets a "no more data" toast.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // No parsed list: on page 1 pulling is disabled and the empty state shown; on
                    // later pages only the refresh is ended below.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                }
                // Ends the pull animation on every path that did not return early.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Steps back a pull-up page so the next pull asks for it again; page 1 is never
                // decremented to 0.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum == 1) {
                    // A first-page failure hides the list view itself, not only its rows, and
                    // switches the state view to 2.
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked; any return for EVA_EDIT clears the list and reloads
        // page 1.
        if (requestCode == EVA_EDIT) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getData(search);

        }
    }
}
