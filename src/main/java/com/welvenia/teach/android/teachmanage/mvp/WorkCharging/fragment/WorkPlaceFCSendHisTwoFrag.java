/*
 * Shows a paged, pull-to-refresh list of CheckResultNew records from the
 * WORKPLACE_AFTER_FC_HIS_LIST endpoint inside a WorkPlaceFCHisAty. initData() starts with a
 * pull-down, which sets pageNum to 1 and empties the shared list. A pull-up increments pageNum,
 * and both paths call getData(). Each response either adds rows to allCheckResults, which the
 * adapter renders directly, or switches the MultiStateView and list mode for an empty or failed
 * first page. This class reads pageNum and pageSize but does not declare them.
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

public class WorkPlaceFCSendHisTwoFrag extends BaseLazyFragment<WorkPlaceFCHisAty> {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    public static Fragment newInstance() {
        return new WorkPlaceFCSendHisTwoFrag();
    }


    /**
     * The adapter receives this same list instance in initView(). The list is cleared and refilled
     * in place and is never replaced, so notifyDataSetChanged() is enough to redraw it.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private WorkPlaceFCHisAdp checkResultAdp;

    @Override
    protected void initView() {
        // BOTH lets the user pull from either end: pulling down reloads from page 1 and pulling up
        // requests the next page.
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

    public void isPullDown(boolean isDown) {
        if (isDown) {
            // Rows are cleared and the adapter is notified before the request, so old rows
            // disappear even when the reload fails.
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getData();
        } else {
            // pageNum is incremented before the request and is decremented again on failure but
            // not on an empty page, so after an empty page the next pull-up skips a page number.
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
        // These filter values are the same for every page; only page and size change between
        // requests.
        map.put("ctype", "0");
        map.put("ftype", "1");

        map.put("page", pageNum);
        map.put("size", pageSize);
        // Each of the three callbacks closes this progress dialog as its first step.
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.WORKPLACE_AFTER_FC_HIS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(data);
                // With no usable payload, page 1 disables pulling and sets the MultiStateView to
                // state 2. On a later page, a null mode only ends the refresh.
                if (mode == null || mode.getData() == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        msv.setViewState(2);
                        return;
                    }
                    if (mode == null) {
                        lvData.onRefreshComplete();
                        return;
                    }
                }
                // mode.getData() is serialized back to JSON so that it can be parsed as a list of
                // CheckResultNew.
                ArrayList<CheckResultNew> list = gsonUtil.fromJsonList(gson.toJson(mode.getData()), CheckResultNew.class);
                if (list == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                    lvData.onRefreshComplete();
                    return;
                }
                if (!ToolsUtil.isListNull(list)) {
                    // Turns both pull directions back on, undoing the DISABLED mode set by an
                    // earlier empty first page.
                    lvData.setMode(PullToRefreshBase.Mode.BOTH);
                    msv.setViewState(0);
                    ArrayList<CheckResultNew> cloneList = ToolsUtil.cloneTo(list);
                    // Clearing again here makes a page-1 response replace the rows instead of
                    // appending to them.
                    if (pageNum == 1) {
                        allCheckResults.clear();
                    }
                    allCheckResults.addAll(cloneList);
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
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the pull-up increment so that the same page is requested next time.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
                if (pageNum == 1) {
                    // A failed first page hides the list itself, instead of only setting the mode
                    // to DISABLED as the empty case does.
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                // Example: a failed pull-up from page 2 raised pageNum to 3, this line puts it
                // back to 2, and the next pull-up requests page 3 again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

}
