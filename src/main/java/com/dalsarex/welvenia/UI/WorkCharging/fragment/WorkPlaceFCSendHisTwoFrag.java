/*
 * Lists the second tab of charging history, records with ctype 0 and ftype 1, in a pull-to-refresh
 * list loaded page by page. Pulling down or up goes through isPullDown, which sets the inherited
 * pageNum and then calls getData; initData begins with page 1. The callback given to
 * ToolsUtil.needLogicIsLoginForPost parses the reply into CheckResultNew rows, adds them to
 * allCheckResults, which the adapter shares, and sets the list mode and MultiStateView state. Each
 * outcome dismisses the progress dialog shown in getData and completes the refresh.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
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

public class WorkPlaceFCSendHisTwoFrag extends BaseLazyFragment<WorkPlaceFCHisAty> {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private WorkPlaceFCHisAdp checkResultAdp;

    /**
     * The adapter keeps this same list object; it is only cleared or appended to, then the adapter
     * is notified.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    public static Fragment newInstance() {
        WorkPlaceFCSendHisTwoFrag fragment = new WorkPlaceFCSendHisTwoFrag();
        return fragment;
    }

    @Override
    protected void initView() {
        // BOTH turns on reload by pull-down and paging by pull-up; getData falls back to DISABLED
        // when the first page has no rows.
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
     * True restarts at page 1 with no rows; false moves one page on, e.g. from 2 to 3, and getData
     * sends whichever value pageNum then holds.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    protected void initData() {
        isPullDown(true);
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ctype", "0");
        map.put("ftype", "1");
        map.put("page", pageNum);
        map.put("size", pageSize);
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://campus.example:32070/campus/app/charge/history/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Page 1 with a null body goes to the else branch; a later page with a null body
                // still comes in here.
                if (base != null && (base.getData() != null || pageNum != 1)) {
                    ArrayList<CheckResultNew> checkResults = gsonUtil.fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (checkResults != null) {
                        // Page 1 clears before adding, so a reload replaces the rows instead of
                        // stacking a second copy.
                        if (!ToolsUtil.isListNull(checkResults)) {
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            msv.setViewState(0);
                            ArrayList<CheckResultNew> olist = ToolsUtil.cloneTo(checkResults);
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // No rows on page 1 disables pulling and shows state 2; no rows on a
                            // later page keeps the list and toasts that nothing more is left.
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
                    // Runs on every path so the header leaves its refreshing state.
                    lvData.onRefreshComplete();
                } else {
                    // Only page 1 gets here for want of data; an unreadable later page keeps the
                    // rows already shown.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                // pageNum and the rows are not touched here.
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // On a later page the increment is undone, e.g. 3 back to 2, so the next pull-up
                // requests page 3 again.
                if (pageNum == 1) {
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                } else {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });

    }


}
