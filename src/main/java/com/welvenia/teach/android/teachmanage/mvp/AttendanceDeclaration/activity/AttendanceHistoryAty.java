/*
 * Shows a paged, pull-to-refresh list of attendance declaration records split into three tabs,
 * with an optional filter popup. Tab selection, pull gestures, filter results and an
 * EventPageFinish event each reset or advance the inherited pageNum and call getData. getData
 * posts one shared parameter map (page, size, type plus any filter fields) to
 * Api.findAttendanceLists and merges the parsed ApproveApplyData rows into allDatas, the list the
 * adapter displays. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.AttendanceHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.history.bean.FilterParamBean;
import com.welvenia.teach.android.teachmanage.mvp.history.view.HistoryFilterWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 请假申报记录
 */

public class AttendanceHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterListener {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;



    private AttendanceHistoryAdp adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * notifyDataSetChanged is enough to redraw.
     */
    private List<ApproveApplyData> allDatas = new ArrayList<>();
    private LoadService loadService;
    /**
     * Holds the selected tab index, 0 to 2, and is sent as the "type" request parameter.
     */
    private int type;
    /**
     * The order of these labels fixes the type values: for example, selecting "经我审批的" sends type
     * 1.
     */
    String[] tabStr = new String[]{"我发起的", "经我审批的", "报备我的"};

    @Override
    public int setContentView() {
        return R.layout.aty_attendance_histoty;
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initTitle();
        initTab();
        initLayoutView();
    }

    private void initTab() {
        for (int i = 0; i < tabStr.length; i++) {
            xtabLayout.addTab(xtabLayout.newTab().setText(tabStr[i]));
        }

        // Switching tabs clears the shown rows at once, so the previous tab's records do not
        // linger while the request runs, and then reloads from page 1.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                type = index;
                allDatas.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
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
        loadService = getLoadService(tvEmpty);
        // BOTH enables a pull-down that reloads page 1 and a pull-up that asks for the next page;
        // getData switches this to DISABLED when page 1 comes back empty.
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

    HeadLayoutModel headLayoutModel;
    HistoryFilterWindow filterWindow;

    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("请假申报记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The popup is created once and then reused, so its state survives between
                // openings; the listener is set again before each show.
                if (filterWindow == null) {
                    filterWindow = new HistoryFilterWindow(AttendanceHistoryAty.this, v, 5);
                }
                filterWindow.setOnFilterListener(AttendanceHistoryAty.this);
                filterWindow.showPopWindow(v);
            }
        });
    }

    /**
     * Set by onSendFilterContent when any filter field is non-empty, and reset to false at the
     * start of every getData call.
     */
    boolean isFilter;


    /**
     * Pull-up increments pageNum before requesting; for example, with pages 1 and 2 loaded, the
     * next pull-up requests page 3.
     */
    public void isPullDown(boolean ispulldown) {
        if (ispulldown) {
            pageNum = 1;
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    /**
     * Shared by every request, so filter keys stay in it across tab switches and pulls until the
     * next filter result overwrites them.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    public void getData() {
        isFilter = false;
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", type);

        // The dialog is dismissed in each of the three callbacks below.
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, Api.findAttendanceLists, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                dissMissDialog();
                BaseMode entry = ToolsUtil.jsonToBaseMode(response);
                if (entry == null || entry.getData() == null) {
                    // With no data on the first page the list is hidden and the empty view shown;
                    // on later pages the existing rows are kept and the spinner ended.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        lvData.setVisibility(View.GONE);
                        return;
                    }
                    lvData.onRefreshComplete();
                    return;
                }

                // The response data is serialised back to JSON and then parsed as a list of
                // ApproveApplyData.
                List<ApproveApplyData> dataList = GsonUtil.getInstance().fromJsonList(gson.toJson(entry.getData()), ApproveApplyData.class);
                if (dataList != null) {
                    if (dataList != null && dataList.size() > 0) {
                        lvData.setVisibility(View.VISIBLE);
                        lvData.setMode(PullToRefreshBase.Mode.BOTH);
                        loadService.showSuccess();

                        // Page 1 replaces the shown rows and later pages append; for example, 10
                        // rows on page 2 follow page 1's rows.
                        List<ApproveApplyData> copyDataList = ToolsUtil.cloneTo(dataList);
                        if (pageNum == 1)
                            allDatas.clear();
                        allDatas.addAll(copyDataList);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            adapter.setData(allDatas);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                } else {
                    // A list that fails to parse on page 1 shows the empty state and disables
                    // pulling, but leaves the list visible.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                // Ends the pull spinner on every path except the early returns above, which end it
                // themselves.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Another screen posting EventPageFinish reloads page 1 on the main thread, keeping the
     * current tab and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventPageFinish entry) {
        pageNum = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null bean is ignored. Each of the five fields is written either with its value or with "",
     * so a field cleared in the popup also clears it in the map. For example, a state of "1" with
     * the other fields empty sets isFilter and shows the red-dot icon.
     */
    @Override
    public void onSendFilterContent(FilterParamBean befor_page, int type) {
        if (befor_page != null) {
            pageNum = 1;
            String state = befor_page.state;
            if (!TextUtils.isEmpty(state)) {
                map.put("state", state);
                isFilter = true;
            } else {
                map.put("state", "");
            }

            String starttime = befor_page.starttime;
            if (!TextUtils.isEmpty(starttime)) {
                map.put("starttime", starttime);
                isFilter = true;
            } else {
                map.put("starttime", "");
            }
            String endtime = befor_page.endtime;
            if (!TextUtils.isEmpty(endtime)) {
                map.put("endtime", endtime);
                isFilter = true;
            } else {
                map.put("endtime", "");
            }

            String stime = befor_page.stime;
            if (!TextUtils.isEmpty(stime)) {
                map.put("stime", stime);
                isFilter = true;
            } else {
                map.put("stime", "");
            }
            String etime = befor_page.etime;
            if (!TextUtils.isEmpty(etime)) {
                map.put("etime", etime);
                isFilter = true;
            } else {
                map.put("etime", "");
            }
            // The icon is chosen here, before getData resets isFilter to false.
            headLayoutModel.setRightImgParams(isFilter ? R.mipmap.loudou_red_dot : R.mipmap.loudou);
            getData();
        }
    }
}
