/*
 * Shows a paged list filtered by a start time and a query status from the launching intent.
 * Pulling down refreshes it, and either pulling up or tapping a "more" layout extends it. Each of
 * these routes moves pageNum and calls getData, which appends non-empty pages to allData; page 1
 * replaces what was there. When a later page comes back empty, fails or needs login, pageNum steps
 * back one, so a retry asks for the same page.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SelfGrowClassBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SelfGrowClassData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StuSelfGrowComptAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuSelfGrowCompletion extends BaseRequActivity {

    @BindView(R.id.ll_show_gener_approval_more)
    LinearLayout llShowGenerApprovalMore;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * Rows from every loaded page, changed in place and followed by notifyDataSetChanged or
     * setData.
     */
    List<SelfGrowClassBean> allData = new ArrayList<>();
    private StuSelfGrowComptAdp adapter;
    private String startTime;
    /**
     * Sent unchanged as "queryStatu" with every request.
     */
    private int queryStatu;

    @Override
    public int setContentView() {
        return R.layout.aty_stu_self_grow_completion;
    }

    @Override
    public void initView() {

        // The launcher must supply a Bundle under "bundle". An absent queryStatu reads as 0.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        queryStatu = getIntent().getBundleExtra("bundle").getInt("queryStatu");
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {

        adapter = new StuSelfGrowComptAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);

        // BOTH enables pull-down and pull-up, and each is dispatched to isPullDown.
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
     * b true restarts at page 1 and empties the list first. b false advances, for example from
     * page 2 to a request for page 3.
     */
    public void isPullDown(boolean b) {
        if (b) {
            pageNum = 1;
            allData.clear();
            adapter.notifyDataSetChanged();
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
            public void back(View back) {
                StuSelfGrowCompletion.this.finish();
            }
        });
    }

    @Override
    public void getData() {

        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        // This request names its paging keys "pageNo" and "pageSize".
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("queryStatu", queryStatu);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_CLASS_DATA, map, new IsLoginCallback() {
            @Override
            public void login(String loginRes) {

                SelfGrowClassData entity = gson.fromJson(loginRes, SelfGrowClassData.class);
                if (entity != null) {
                    List<SelfGrowClassBean> nuLists = entity.getData();
                    // A null list and an empty list both take the branch below.
                    if (null != nuLists && nuLists.size() > 0) {
                        List<SelfGrowClassBean> otherData = ToolsUtil.cloneTo(nuLists);
                        if (pageNum == 1)
                            allData.clear();
                        allData.addAll(otherData);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page rebinds the list; an empty later page toasts and
                        // steps pageNum back.
                        if (pageNum == 1)
                            adapter.setData(allData);
                        else {
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Reached whatever the response held, including a null entity, so the pull
                // indicator stops.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Steps back a page that was not delivered. For example, page 3 returns pageNum to
                // 2, and page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                // Same rollback as noLogin, applied after the error text is shown.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

        });
    }

    /**
     * Acts like a pull-up: it advances pageNum and appends the next page. For example, from page 1
     * a tap requests page 2, and if that page is empty pageNum goes back to 1 and a toast is
     * shown.
     */
    @OnClick(R.id.ll_show_gener_approval_more)
    public void onViewClicked() {
        pageNum++;
        getData();
    }
}
