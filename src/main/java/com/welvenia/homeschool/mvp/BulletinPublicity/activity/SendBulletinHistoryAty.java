/*
 * Shows a paged, pull-to-refresh list of publishing history records. Pulling down sets pageNum to
 * 1 and empties allHistoryList, and pulling up raises pageNum. Both then call getNewData, which
 * posts page and size through ToolsUtil.needLogicIsLoginForPost. getData and the adapter's
 * OnReflashData callback start the same request. The adapter receives allHistoryList in initLayout
 * and the response handler changes that list in place, so notifyDataSetChanged is enough to redraw
 * it. The MultiStateView goes to state 2 when the first page is empty or fails, and to state 0
 * when a page has rows.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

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
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.SendBulletinHistoryAdp;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.PublictyHistoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布历史列表
 */
public class SendBulletinHistoryAty extends BaseRequActivity implements SendBulletinHistoryAdp.ReflashData {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private SendBulletinHistoryAdp adapter;
    /**
     * Shared with the adapter by reference, so adding rows and calling notifyDataSetChanged
     * updates the list without handing it over again.
     */
    List<PublictyHistoryBean> allHistoryList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_send_bulletin_history;
    }

    @Override
    public void initView() {
        initTitle();
        initLayout();
    }

    private void initLayout() {
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listviewPull) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listviewPull) {
                isPullDown(false);
            }
        });
        adapter = new SendBulletinHistoryAdp(this);
        adapter.setData(allHistoryList);
        adapter.setOnReflashData(this);
        lvData.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("发布记录");
        // Both pull directions start enabled. Once a first page comes back empty the mode becomes
        // DISABLED, and after that only getData or OnReflashData can reload the list.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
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
        // pageNum and pageSize come from BaseRequActivity, and pageNum 1 is treated as the first
        // page throughout.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PUBLICITY_HISTORY, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Log.e("TAG", "返回" + result);
                BaseMode model = ToolsUtil.jsonToBaseMode(result);
                // A missing or unparsable response counts as empty only on page 1. On later pages
                // it falls through, and the rows already shown stay in place.
                if ((model == null || model.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }
                // later pages may arrive without a parsable response
                List<PublictyHistoryBean> bean = model == null ? null
                        : GsonUtil.getInstance().fromJsonList(gson.toJson(model.getData()), PublictyHistoryBean.class);
                if (bean != null) {
                    if (bean != null && bean.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.BOTH);
                        msv.setViewState(0);
                        List<PublictyHistoryBean> cloneBean = ToolsUtil.cloneTo(bean);
                        Log.d("History：", cloneBean.size() + "");
                        // Clearing here as well covers page-1 loads that did not start with a
                        // pull-down, such as the first getData call.
                        if (pageNum == 1) {
                            allHistoryList.clear();
                        }
                        allHistoryList.addAll(cloneBean);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                            adapter.setData(allHistoryList);
                        } else {
                            // An empty later page shows a toast and leaves the rows already listed
                            // unchanged.
                            MyApplication.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        msv.setViewState(2);
                    }
                }
                // Every path except the early return reaches this line, and the early return
                // completes the refresh itself, so the pull indicator always stops.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from a pull-up so the same page is asked for next time:
                // pulling up from page 2 requests 3, and a failure sets it back to 2. Page 1 is
                // never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(result);
                if (pageNum == 1) {
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    public void isPullDown(boolean pullDown) {
        if (pullDown) {
            pageNum = 1;
            // Clearing and notifying before the request empties the screen at once instead of
            // after the response arrives.
            allHistoryList.clear();
            adapter.notifyDataSetChanged();
            getNewData();
        } else {
            // Pulling up raises the page before the request; a failed request lowers it again.
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void OnReflashData() {
        // Reloads using the current pageNum, which is not reset to 1 first.
        getNewData();
    }
}
