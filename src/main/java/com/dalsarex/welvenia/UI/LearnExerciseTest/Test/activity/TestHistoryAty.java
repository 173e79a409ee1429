/*
 * Shows a paged, pull-to-refresh list of exercise records fetched by a login-checked POST, with
 * optional time and status filtering through a popup. Pull gestures and onRestart go through
 * isPullDown, and the filter callback goes straight to realRequestNet; each sets the inherited
 * pageNum and posts either a freshly built map or the shared filterMap. The response handler
 * appends into allHistoryList, clearing it first when pageNum is 1, and switches between the list
 * and an empty view. Tapping a record opens a different screen depending on its status.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Test.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.ExerciseReportDetailActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SearchRecordAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SelfTestActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TestYourselfActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.popupwindow.HistoryFilterWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Test.adapter.TestHistoryAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {

    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_do_exercise)
    TextView tvDoExercise;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private TestHistoryAdp adapter;
    private int client;
    private HistoryFilterWindow filterWindow;
    /**
     * Set by onSendFilterContent and never cleared in this class, so once a filter is applied
     * every later refresh or page load reuses filterMap instead of the unfiltered request.
     */
    boolean isFilter;
    /**
     * Accumulates every page loaded so far; the adapter is handed this list, and the response
     * handler mutates it and then calls notifyDataSetChanged.
     */
    List<RecordBean> allHistoryList = new ArrayList<>();
    /**
     * Holds the last filter's parameters; only its "page" entry is rewritten by isPullDown, so the
     * size, time range, client and status from onSendFilterContent carry over to later pages.
     */
    Map<String, Object> filterMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.aty_test_history;
    }

    @Override
    public void initView() {
        // The client value read here is sent with every request and forwarded to the search and
        // self-test screens.
        client = getIntent().getBundleExtra("bundle").getInt("client");
        initTitle();

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("练习记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        adapter = new TestHistoryAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allHistoryList);
        // BOTH enables pull-down and pull-up gestures, which map to isPullDown(true) and
        // isPullDown(false).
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
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                YLWLog.e("position:" + position);
                // the pull-to-refresh header takes list position 0
                RecordBean recordBean = (RecordBean) adapter.getData().get(position - 1);
                // Status 0 reopens the test in SelfTestActivity with an empty sid and redo 0;
                // status 1 opens the report detail; any other status does nothing on tap.
                int status = recordBean.getStatus();
                if (status == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sid", "");
                    bundle.putString("rid", recordBean.getRid());
                    bundle.putInt("type", 1);
                    bundle.putInt("client", client);
                    bundle.putInt("redo", 0);//1 重做  0 非重做
                    NewIntentUtil.haveResultNewActivity(TestHistoryAty.this, SelfTestActivity.class, 1, bundle);
                } else if (status == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rid", recordBean.getRid());
                    bundle.putInt("type", 1);
                    bundle.putInt("position", 0);
                    bundle.putInt("fromType", 1);
                    NewIntentUtil.haveResultNewActivity(TestHistoryAty.this, ExerciseReportDetailActivity.class, 1, bundle);
                }
            }
        });
    }

    /**
     * Pull-down resets pageNum to 1 so the response handler replaces the list, while pull-up
     * advances it to append; the filtered path only updates "page" in filterMap before posting it.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else getData();
        } else {
            // Example: after page 1 is shown, pulling up sets pageNum to 2, and the result is
            // appended without clearing because pageNum is not 1.
            pageNum++;
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else getData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isPullDown(true);
    }

    @Override
    public void getData() {
        requestNet();
    }

    /**
     * Builds the unfiltered request from pageNum, pageSize and client; the dialog it shows is
     * dismissed in each of the three callbacks below.
     */
    private void requestNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("client", client);
        YLWLog.e("返回参数" + gson.toJson(map));
        realRequestNet(map);
    }

    /**
     * Posts map and handles the reply; whatever the outcome, the loading dialog is dismissed and
     * the pull-to-refresh spinner is stopped.
     */
    public void realRequestNet(Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/course/org/self/test/exercise/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The response's data field is re-serialized to JSON and parsed as a list of
                // RecordBean.
                List<RecordBean> historyDatas = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), RecordBean.class);
                if (historyDatas != null) {
                    if (historyDatas != null && historyDatas.size() > 0) {
                        List<RecordBean> olist = ToolsUtil.cloneTo(historyDatas);
                        YLWLog.d("" + olist.size());
                        // Only a first-page load discards the old records, so a refresh or a new
                        // filter replaces the list while later pages extend it.
                        if (pageNum == 1){
                            allHistoryList.clear();
                        }
                        allHistoryList.addAll(olist);
                        adapter.notifyDataSetChanged();
                        llTopSearch.setVisibility(View.VISIBLE);
                        lvData.setVisibility(View.VISIBLE);
                        llEmptyView.setVisibility(View.GONE);
                    } else {
                        // An empty first page means there are no records at all and shows the
                        // empty view; an empty later page only reports that nothing more is
                        // available.
                        if (pageNum == 1) {
                            setEmptyView();
                            adapter.setData(allHistoryList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    setEmptyView();
                }
                // The refresh spinner is stopped here, and also in noLogin and onFailure.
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
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.et_tips, R.id.iv_funnel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_tips:
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 3);
                bundle.putInt("client", client);
                NewIntentUtil.haveResultNewActivity(this, SearchRecordAty.class, 1, bundle);
                break;
            case R.id.iv_funnel:
                // The popup is created once on the first funnel tap and reused afterwards; the
                // listener is reattached on each tap.
                if (filterWindow == null)
                    filterWindow = new HistoryFilterWindow(this, view, 2);
                filterWindow.setOnFilterClickListener(this);
                filterWindow.showPopWindow(view);

                break;
        }
    }

    public void setEmptyView() {
        // This hides the list, and the search bar too unless a filter is on. A later non-empty
        // page shows them again.
        llTopSearch.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        lvData.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
        tvTip.setText("你还没有做过练习哟");
        tvDoExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewIntentUtil.noParamtoNewActivity(TestHistoryAty.this, TestYourselfActivity.class);
            }
        });

    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, int type) {
        isFilter = true;
        pageNum = 1;
        filterMap.put("page", pageNum);
        filterMap.put("size", pageSize);
        filterMap.put("startTime", startTime);
        filterMap.put("endTime", endTime);
        filterMap.put("client", client);
        filterMap.put("status", type);
        YLWLog.e("返回参数" + gson.toJson(filterMap));
        // Cleared before the request, so the filtered results replace the old records instead of
        // being appended to them.
        allHistoryList.clear();
        realRequestNet(filterMap);
    }
}
