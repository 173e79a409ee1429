/*
 * Lazy fragment that lists paged CheckResultNew records from WORKPLACE_AFTER_FC_HIS_LIST in a
 * pull-to-refresh list. initData and pull-down both call isPullDown(true), which resets pageNum to
 * 1 and clears the list before getData; pull-up increments pageNum and calls getData. The getData
 * callback appends results to allCheckResults, which the adapter shows. When the first page is
 * empty, it instead disables pulling and switches msv to state 2. Failures roll pageNum back, so
 * the next pull-up asks for the same page again.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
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

public class AfterClsChargeHisFrag extends BaseLazyFragment<WorkPlaceFCHisAty> {

    private WorkPlaceFCHisAdp checkResultAdp;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    public static Fragment newInstance() {
        return new AfterClsChargeHisFrag();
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
        // Later steps edit allCheckResults in place and call notifyDataSetChanged; they do not
        // hand the adapter a new list.
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(2);
        lvData.setAdapter(checkResultAdp);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's positions run one ahead of the adapter's data index, hence position -
                // 1.
                CheckResultNew crn = (CheckResultNew) checkResultAdp.getData().get(position - 1);
            }
        });
    }

    /**
     * true starts over at page 1 with an emptied list; false asks for the next page, e.g. pageNum
     * 2 becomes 3.
     */
    public void isPullDown(boolean isPull) {
        if (isPull) {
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
        isPullDown(true);
    }

    /**
     * Posts ctype "1", ftype "0" and the current page and size. Each callback branch first
     * dismisses the progress dialog shown here.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ctype","1");
        map.put("ftype", "0");
        map.put("page", pageNum);
        map.put("size", pageSize);
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.WORKPLACE_AFTER_FC_HIS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(s);
                // A missing response or missing data on page 1 leaves nothing to show, so pulling
                // is disabled and msv goes to state 2. On later pages the same case falls through
                // with checkResult null and only ends the refresh.
                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1)
                {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }

                ArrayList<CheckResultNew> checkResult = baseMode == null ? null
                        : gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),CheckResultNew.class);
                if (checkResult != null) {
                    if (!ToolsUtil.isListNull(checkResult)) {
                        lvData.setMode(PullToRefreshBase.Mode.BOTH);
                        msv.setViewState(0);
                        ArrayList<CheckResultNew> allNews1 = ToolsUtil.cloneTo(checkResult);
                        // A page-1 result replaces what is shown, and later pages append; e.g.
                        // with a page size of 10, pages 1 and 2 leave 20 items.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(allNews1);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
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
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the pull-up increment so the next pull-up asks for the same page; pageNum
                // 1 is left as is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(strMsg);
                if (pageNum == 1) {
                    // A first-page failure hides the list itself and sets msv to state 2. A
                    // later-page failure keeps the loaded items and rolls pageNum back, e.g. a
                    // failed page 3 leaves pageNum at 2.
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
