/*
 * Shows a paged, pull-to-refresh list of records from a history endpoint, requested with ctype and
 * ftype fixed at "0" and an adapter set to type 1. initView wires pulls to isPullDown, which
 * either resets to page 1 or advances pageNum. getData then posts through a login-checking helper,
 * whose callback merges parsed records into allCheckResults, the list the adapter reads. initData
 * always starts a page-1 load. Failures and logged-out responses step pageNum back so the next
 * pull-up repeats the page.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkPlaceFCHisAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.WorkPlaceFCHisAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkPlaceFCSendHisFrag extends BaseLazyFragment<WorkPlaceFCHisAty> {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private WorkPlaceFCHisAdp checkResultAdp;
    /**
     * Shared with the adapter by reference; cleared for page 1 and appended to on later pages.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }


    /**
     * Takes no arguments, so every instance sends the same fixed filters.
     */
    public static Fragment newInstance() {
        WorkPlaceFCSendHisFrag f = new WorkPlaceFCSendHisFrag();
        return f;
    }


    @Override
    protected void initView() {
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

        checkResultAdp = new WorkPlaceFCHisAdp(getAttachActivity());
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(1);
        lvData.setAdapter(checkResultAdp);
    }

    /**
     * Pull-down resets to page 1 and clears; pull-up increments, and a failed page is requested
     * again on the next pull-up.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            // Calls the adapter without a null check, so this must not run before initView has
            // created it.
            checkResultAdp.notifyDataSetChanged();
            getData();
        } else {
            // Example: with pages 1 and 2 shown, a pull-up requests page 3; if that request fails,
            // noLogin or onFailure puts pageNum back to 2.
            pageNum++;
            getData();
        }
    }

    @Override
    protected void initData() {
        // Loads page 1 each time initData runs, with no condition.
        isPullDown(true);
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        // Both filters are sent as the string "0" on every request.
        map.put("ctype", "0");
        map.put("ftype", "0");
        map.put("page", pageNum);
        map.put("size", pageSize);
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.WORKPLACE_AFTER_FC_HIS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // A missing response or body on page 1 disables pulling, ends the refresh and
                // shows state 2; the early return skips the onRefreshComplete at the end.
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
                        // cloneTo gives a separate list, whose items are appended, so the list the
                        // adapter holds stays the same object.
                        ArrayList<CheckResultNew> addData = ToolsUtil.cloneTo(checkResults);
                        // Clearing for page 1 makes that response replace what is shown rather
                        // than extend it.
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
                            // On an empty later page pageNum is not stepped back, and the toast
                            // says there is no more data.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // No parsed list on page 1 shows the empty state; on a later page nothing
                    // changes except that the refresh ends.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Logged-out result: step back a pull-up page so it is asked for again; page 1
                // stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum == 1) {
                    // On a first-page failure the list view itself is hidden and the state view
                    // switched to 2; a later failure only toasts and rolls back the page.
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

}
