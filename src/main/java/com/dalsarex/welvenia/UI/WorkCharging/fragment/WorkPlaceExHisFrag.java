/*
 * Shows a paged, pull-to-refresh list of records fetched from the wkexp historylist endpoint.
 * newInstance stores its type in the static state field, and initData loads only when state is 1;
 * otherwise the first load waits for setSearch, a pull or an EVA_EDIT result. Every load path sets
 * the inherited pageNum before getData reads it, and the response handler puts non-empty pages
 * into allCheckResults, the list the adapter was given. setSearch, onActivityResult and a
 * pull-down all restart at page 1.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationManageAty;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.WorkPlaceExHisAdp;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkPlaceExHisFrag extends BaseLazyFragment<EvaluationManageAty> {

    /**
     * Static, so it holds the type from the most recent newInstance call, and the initData of
     * every instance reads that one value.
     */
    private static int state = 0;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private WorkPlaceExHisAdp checkResultAdp;
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";

    private String search = "";

    /**
     * Replaces the search text and reloads from page 1 at once; the reply touches lvData and msv,
     * so call this only after initView has run.
     */
    public void setSearch(String search) {
        this.search = search;
        isPullDown(true);
    }

    private TextDialog confeirDeleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    public static Fragment newInstance(int type) {
        WorkPlaceExHisFrag fragment = new WorkPlaceExHisFrag();
        state = type;
        return fragment;
    }

    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    /**
     * Pull-down resets pageNum to 1 and clears allCheckResults without notifying the adapter, so
     * the rows on screen update when the response calls notifyDataSetChanged; pull-up only
     * increments pageNum.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getData(search);
        } else {
            pageNum++;
            getData(search);
        }
    }

    @Override
    protected void initView() {
        confeirDeleteDialog = new TextDialog(getAttachActivity());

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
        checkResultAdp = new WorkPlaceExHisAdp<>(getAttachActivity());
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    protected void initData() {
        // With state 0, the static default, or any value other than 1, nothing is fetched when the
        // fragment first shows.
        if (state == 1) {
            isPullDown(true);
        }
    }

    public void getData(String search) {
        Map<String, Object> map = new HashMap<>();
        // Only page and size are sent, both read at call time, so callers set pageNum first.
        map.put("page", pageNum);
        map.put("size", pageSize);
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://school.example:32070/portal/wkexp/historylist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // && binds tighter than ||, so this branch runs when data came back or whenever
                // pageNum is past 1. Example: page 2 with no data gives data1 null, keeps the rows
                // and only stops the spinner; page 1 with no data falls to the else branch.
                if (base != null && base.getData() != null || pageNum != 1) {
                    // Parsing is attempted only when data exists, so a later page without data
                    // reaches the null case below.
                    ArrayList<CheckResultNew> data1 = base != null && base.getData() != null
                            ? gsonUtil.fromJsonList(gson.toJson(base.getData()), CheckResultNew.class) : null;
                    if (data1 != null) {
                        if (!ToolsUtil.isListNull(data1)) {
                            // Rows arrived: pulling is re-enabled both ways, page 1 replaces the
                            // list and later pages append.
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
                            // page only toasts and keeps the loaded rows.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                        }
                    }
                    lvData.onRefreshComplete();
                } else {
                    // Reached only on page 1 without data: pulling is disabled, the spinner stops
                    // and state 2 is shown.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // The error is toasted; on page 1 the list view is hidden as well as the state set
                // to 2.
                if (pageNum == 1) {
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Request code that onActivityResult checks; any result carrying it reloads page 1.
     */
    public static final int EVA_EDIT = 1005;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for EVA_EDIT whatever resultCode is, clearing the list and calling getData
        // directly rather than through isPullDown.
        if (requestCode == EVA_EDIT) {
            pageNum = 1;
            allCheckResults.clear();
            getData(search);
        }
    }

}
