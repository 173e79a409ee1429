/*
 * Pages through the send history as a pull-to-refresh list. getData loads the first page. Pulling
 * down resets pageNum to 1 and clears the rows; pulling up increments pageNum. Both then call
 * getNewData, which posts page and size through a login-checking request. On success, a first page
 * replaces allHistoryList and later pages append to it, and the adapter is notified after each
 * change. Empty results and failures switch the multi-state view to state 2, and a failed later
 * page moves pageNum back.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.SendBulletinHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.PublictyHistoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发送公告历史记录
 */

public class SendBulletinHistoryAty extends BaseRequActivity implements SendBulletinHistoryAdp.ReflashData {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private SendBulletinHistoryAdp adapter;
    /**
     * Given to the adapter once; later loads change this same list and call notifyDataSetChanged
     * instead of passing a new list.
     */
    List<PublictyHistoryBean> allHistoryList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_aty_send_bulletin_history;
    }

    @Override
    public void initView() {
        initTitle();
        initLayout();
    }

    private void initLayout() {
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
        adapter = new SendBulletinHistoryAdp(this);
        adapter.setData(allHistoryList);
        adapter.setOnReflashData(this);
        lvData.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel hlm = new HeadLayoutModel(this);
        hlm.setTitle("发布记录");
        // Both pull directions start enabled; the response handler switches to DISABLED when the
        // first page is empty and back to BOTH once a page has rows.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        hlm.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        getNewData();
    }

    private void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // pageNum, pageSize and gson are not declared in this class; pageNum is the page cursor
        // that isPullDown and onFailure move.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_HISTORY, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                Log.e("TAG", "返回" + json);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // && binds tighter than ||, so this branch runs when the response has data, or for
                // any page after the first even if parsing failed; only a first page without data
                // reaches the final else.
                if (baseMode != null && baseMode.getData() != null || pageNum != 1) {
                    // For a later page with no parsed body the list is null, and the null branch
                    // below leaves the shown rows as they are.
                    List<PublictyHistoryBean> subHisoryList = baseMode == null ? null
                            : GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), PublictyHistoryBean.class);
                    if (subHisoryList != null) {
                        if (subHisoryList == null || subHisoryList.size() <= 0) {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                msv.setViewState(2);
                                adapter.setData(allHistoryList);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        } else {
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            msv.setViewState(0);
                            List<PublictyHistoryBean> cacheData = ToolsUtil.cloneTo(subHisoryList);
                            Log.d("History：", "" + cacheData.size());
                            // Page 1 replaces the rows, e.g. a refresh returning 10 rows leaves
                            // exactly those 10, while page 2 with 10 more rows grows the list to
                            // 20.
                            if (pageNum == 1) {
                                allHistoryList.clear();
                            }
                            allHistoryList.addAll(cacheData);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                        }
                    }
                    // Ends the pull indicator on every success path, including empty pages.
                    lvData.onRefreshComplete();
                } else {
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
                // A first-page failure hides the list and shows state 2; for a later page only the
                // counter moves back, so the rows already shown stay.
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

    public void isPullDown(boolean isUp) {
        // Rows are cleared and the adapter notified before the request, so the old list disappears
        // while page 1 loads.
        if (isUp) {
            pageNum = 1;
            allHistoryList.clear();
            adapter.notifyDataSetChanged();
            getNewData();
        } else {
            // pageNum stays incremented after an empty page, so the next pull up asks for the
            // page after it; a failed page is asked for again.
            pageNum++;
            getNewData();
        }

    }

    @Override
    public void OnReflashData() {
        getNewData();
    }
}
