/*
 * Lists attendance declarations under three tabs and pages through them with pull-to-refresh. The
 * selected tab index becomes `type` in the list request. The base class's pageNum is reset to 1 by
 * a tab change, a pull-down or an EventPageFinish, and grows by one on each pull-up. Replies are
 * appended to allDatas, which the adapter displays; a page-1 reply replaces the list instead.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter.AttendanceHistoryAdp;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApply;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyData;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceHistoryAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;

    /**
     * Selected tab index, 0 to 2, sent as "type"; it starts at 0, matching the first tab.
     */
    private int type;

    /**
     * The one list the adapter shows; it is changed in place and followed by notifyDataSetChanged.
     */
    private List<ApproveApplyData> allDatas = new ArrayList<>();

    private AttendanceHistoryAdp adapter;

    /**
     * Tab order fixes the type values: index 0, 1 and 2 in this order.
     */
    String[] tabStr = {"我发起的", "经我审批的", "报备我的"};
    @Override
    public int setContentView() {

        return R.layout.aty_attendance_histoty;
    }

    @Override
    public void initView() {
        // Registration lets onEventBack reload the list after a submission elsewhere; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        initTitle();
        initTab();
        initLayoutView();
    }

    private void initTab() {
        for(int i=0;i<tabStr.length;i++){
            xtabLayout.addTab(xtabLayout.newTab().setText(tabStr[i]));
        }
        // The listener is attached after the tabs are added, so adding them triggers no load. It
        // uses adapter, which initLayoutView creates next.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // A tab change resets to page 1 and empties the list before reloading, so rows
                // from the old tab are not shown while loading.
                type = position;
                pageNum = 1;
                allDatas.clear();
                adapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    private void initLayoutView() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which requests the next page.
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
        adapter = new AttendanceHistoryAdp(this);
        adapter.setData(allDatas);
        lvData.setAdapter(adapter);

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("考勤申报记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     *
     * @param isPullDown 是否是下拉刷新
     */
    public void isPullDown(boolean isPullDown) {
        // For example, at page 2 a pull-up requests page 3, while a pull-down returns to page 1.
        if (isPullDown) {
            pageNum = 1;
            getData();
        } else {
            pageNum++;
            getData();
        }
    }


    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("starttime","");
        map.put("endtime","");
        map.put("type",type);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/schoolteach/attendance/findAttendanceLists", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A non-empty page is cloned and appended, after clearing first on page 1. An
                // empty page 1 clears the list. An empty later page only shows a no-more-data
                // toast.
                ApproveApply requestEntity = (ApproveApply) gsonUtil.getRequestEntity(returnStr, ApproveApply.class);
                List<ApproveApplyData> dataList = requestEntity.getData();
                if (!isListNull(dataList)) {
                    List<ApproveApplyData> olist = ToolsUtil.cloneTo(dataList);
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(olist);
                    adapter.notifyDataSetChanged();
                }
                else if (pageNum == 1) {
                    allDatas.clear();
                    adapter.setData(allDatas);
                    adapter.notifyDataSetChanged();
                }
                else {
                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                }
                // Each callback path ends the refresh, so the pull spinner stops on success, on
                // no-login and on failure.
                lvData.onRefreshComplete();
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
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * 事件监听，收到后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventPageFinish event) {
        // Reloads page 1 of the current tab; the list is cleared only when the reply arrives with
        // data or an empty page 1.
        pageNum = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping and calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
