/*
 * Shows a paged, pull-to-refresh list of SelfGrowClassBean rows for the start time and query
 * status passed in the launching intent's "bundle" extra. initView reads those two values, sets up
 * the title bar and binds the adapter to allData, the list that the adapter and the request
 * callback share. Pulling down resets pageNum to 1 and empties the list. Pulling up or tapping the
 * "more" layout moves pageNum forward. Each of these paths ends in getData, which posts one page
 * through a login-checked request and adds the parsed rows to the list.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SelfGrowClassBean;
import com.dalsarex.welvenia.UI.Main.Model.SelfGrowClassData;
import com.dalsarex.welvenia.UI.Main.adapter.StuSelfGrowComptAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生的自我成长完成情况
 */

public class StuSelfGrowCompletion extends BaseRequActivity
{
    List<SelfGrowClassBean> allData = new ArrayList<>();
    private StuSelfGrowComptAdp adapter;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.ll_show_gener_approval_more)
    LinearLayout llShowGenerApprovalMore;
    private String startTime;
    private int queryStatu;

    @Override
    public int setContentView() {
        return R.layout.aty_stu_self_grow_completion;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, and both values read here are sent
        // unchanged with every page request.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        queryStatu = getIntent().getBundleExtra("bundle").getInt("queryStatu");
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {
        adapter = new StuSelfGrowComptAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // BOTH turns on the pull-down and pull-up gestures, which the listener below maps to
        // isPullDown(true) and isPullDown(false).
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
    }

    /**
     * A pull down empties allData before the request, so the list restarts from page 1. A pull up
     * only moves to the next page, for example from pageNum 2 to 3.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allData.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("学生的自我成长");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("queryStatu",queryStatu);
        // The callback gets exactly one of login, noLogin or onFailure, and each of the three ends
        // the refresh indicator.
        ToolsUtil.needLogicIsLoginForPost(this,
                "https://school-api.example:32070/schoolaction/studentManagement/daily/self/growth/queryClassData",
                map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SelfGrowClassData selfGrowClassData = gson.fromJson(returnStr, SelfGrowClassData.class);
                if (null != selfGrowClassData) {
                    List<SelfGrowClassBean> data = selfGrowClassData.getData();
                    if (null != data && data.size() > 0) {
                        // Page 1 clears the list once more, so its rows replace whatever is shown;
                        // later pages are appended after the rows already loaded.
                        List<SelfGrowClassBean> olist = ToolsUtil.cloneTo(data);
                        if(pageNum == 1)
                            allData.clear();
                        allData.addAll(olist);
                        adapter.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        adapter.setData(allData);
                    } else {
                        // An empty later page undoes the forward step: pageNum 3 goes back to 2,
                        // so the next pull up or tap asks for page 3 again.
                        pageNum--;
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                // A failed first page keeps pageNum at 1; a failed later page steps back so that
                // page can be retried.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @OnClick({R.id.ll_show_gener_approval_more})
    public void onViewClicked() {
        pageNum++;
        getData();
    }
}
