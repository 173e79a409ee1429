/*
 * Shows a paged, pull-to-refresh list of rows requested for a start time that the launching intent
 * supplies. Pulling down resets pageNum to 1, empties the list and fetches again. Pulling up
 * advances pageNum and appends the next page. allData is the list handed to the adapter, and each
 * change to it is followed by notifyDataSetChanged or setData. A failed or unauthorised request
 * steps pageNum back, so the next pull asks for the same page again.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.ShowCareerDataAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看更多详情
 */
public class ShowCareerDataMoreAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Rows from every page loaded so far. They are changed in place, never replaced by a new list.
     */
    List<SOMPeopleChangerItemChild> allData = new ArrayList<>();
    private ShowCareerDataAdp adapter;
    private String startTime;

    @Override
    public int setContentView() {
        return R.layout.aty_show_career_more;
    }

    @Override
    public void initView() {
        // The launcher must put a Bundle under "bundle". Without it, getBundleExtra returns null
        // and this line throws.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {

        adapter = new ShowCareerDataAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // BOTH enables pull-down and pull-up, and both directions are dispatched to isPullDown.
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
     * b true restarts the list: allData is cleared and notified first, so the old rows disappear
     * before page 1 arrives. b false only advances the page, so from page 2 the next request is
     * for page 3.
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
        headLayoutModel.setTitle("职业发展积分");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View back) {
                ShowCareerDataMoreAty.this.finish();
            }
        });
    }

    @Override
    public void getData() {
        // This dialog is dismissed as the first step of each of the three callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        // pageNum and pageSize are inherited paging state. isPullDown has already moved pageNum
        // before getData runs.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String loginRes) {
                dissMissDialog();
                SOMPeopleChangerItem entity = gson.fromJson(loginRes, SOMPeopleChangerItem.class);
                if (entity != null) {
                    List<SOMPeopleChangerItemChild> data = entity.getData();
                    if (data != null && data.size() > 0) {
                        List<SOMPeopleChangerItemChild> otherData = ToolsUtil.cloneTo(data);
                        // On page 1 the list is cleared before appending, so the first page
                        // replaces any rows still held instead of following them.
                        if (pageNum == 1)
                            allData.clear();
                        allData.addAll(otherData);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page just rebinds the current list. An empty later page
                        // shows a toast and leaves pageNum advanced.
                        if (pageNum == 1) {
                            adapter.setData(allData);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }
                }
                // Reached whatever the response held, including a null entity, so the pull
                // indicator stops in every case.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes a pull-up's advance. For example, page 3 rejected sets pageNum back to 2,
                // so the next pull-up asks for 3 again, while page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // Same rollback as noLogin, applied after the error text is shown.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

        });

    }
}
