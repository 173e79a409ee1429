/*
 * Paged notification list: initView binds a pull-to-refresh list to an adapter over
 * allCheckResults, styles the header through NotifyUtil and loads page 1. isPullDown resets or
 * advances pageNum and calls getNewData, which posts page and size through ToolsUtil. The reply is
 * parsed into CheckResultNew records, merged into allCheckResults, and the adapter is refreshed.
 * onResume reloads every row already shown in one enlarged request, and the reply handler restores
 * the paging counters. The scroll callback records the first visible row in selPosition, which
 * onResume scrolls back to.
 */
package com.dalsarex.welvenia.CommonForm;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollCallBack;
import com.dalsarex.welvenia.CommonForm.Util.NotifyUtil;
import com.dalsarex.welvenia.CommonForm.adapter.TestNotifyAdp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：通知类型的界面头部处理
 */

public class TestNotifyAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvbg)
    ImageView tvbg;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Given allCheckResults in initView; rows change by editing that list and calling
     * notifyDataSetChanged.
     */
    private TestNotifyAdp checkResultAdp;
    private LoadService loadService;
    /**
     * Holds every page loaded since the last reset; it is cleared on each pull-down and on a
     * page-1 reply that has records.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";

    /**
     * true starts over at page 1 and empties the list before fetching; false moves pageNum to the
     * next page before fetching.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        tv_title.setText("XXXXXX");
        // Starts the first load before checkResultAdp is created a few lines down, and the reply
        // handler in getNewData uses that adapter.
        isPullDown(true);
        // Only pulling from the end is enabled, so gestures trigger pull-up loads; page-1 reloads
        // come from initView and onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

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
        checkResultAdp = new TestNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        //可以修改背景颜色
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, R.mipmap.zcqzcd_bg, imgbg, tvBgLayout);

        //如果有副标题的begin
        NotifyUtil.getInstance().addLvHead(this, "XXXXXX","我是副标题",  lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int y) {
                // Remembers the top visible row so onResume can scroll back to it after reloading.
                selPosition = firstVisibleItem;
            }

        });
        //如果有副标题的end

    }

    @Override
    public void getData() {

    }

    /**
     * 获取广播通知
     */
    public void getNewData() {
        // The dialog shown here is dismissed in each of the three callback paths below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "https://school-api.example:32070/wxw/task/list/myschoolboardnotifylist";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // Undoes the enlarged request from onResume. With pageSize 10 and three pages
                // shown, onResume asked for page 1 of size 30; this sets pageNum back to 30 / 10 =
                // 3 and pageSize to 10, so the next pull-up asks for page 4. It runs before the
                // pageNum checks below.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // && binds tighter than ||, so this branch runs when data is present or when
                // pageNum is not 1; on a later page with no data, recordList is null.
                if (baseMode != null && baseMode.getData() != null || pageNum != 1) {
                    // The data is serialized again with gson and parsed as a list of
                    // CheckResultNew; the result is null when the reply or its data is missing.
                    ArrayList<CheckResultNew> recordList = baseMode == null || baseMode.getData() == null ? null : GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // After the onResume restore, pageNum may be above 1 here, but
                            // isPullDown(true) already cleared the list before the request.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 disables pulling and shows the empty state; an empty
                            // later page only shows a toast and keeps the rows already loaded.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                } else {
                    // Reached only when pageNum is 1 and the reply or its data is null: pulling is
                    // disabled and the empty state is shown.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                lvData.onRefreshComplete();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    /**
     * Updated on every list scroll; it starts at 0, so before any scroll onResume targets the top
     * row.
     */
    private int selPosition = 0;

    @Override
    protected void onResume() {
        super.onResume();
        //代表页数的参数
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls toward the row that was at the top before leaving, as recorded in selPosition by
        // the scroll callback.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
