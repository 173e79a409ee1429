/*
 * Shows a paged list of supervision report notifications, filtered by a week or month type chosen
 * in a radio group. isPullDown resets or advances pageNum and calls getNewData. getNewData posts
 * page, size and type and merges the returned records into allCheckResults, which backs the
 * adapter. onResume reloads from page 1 every time the screen comes to the front, and a radio
 * change reloads page 1 of the new type.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SupervisionExamNotifyAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupervisionExamReportAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;
    private SupervisionExamNotifyAdp checkResultAdp;
    private String taskId;
    /**
     * 1 for the week button, 2 for the month button; sent as "type" and also handed to the
     * adapter.
     */
    private int type = 1;

    /**
     * The adapter's data; getNewData may swap in a new empty list on page 1, so it re-sets the
     * adapter whenever it replaces this reference.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_supervision_exam_report;
    }

    /**
     * true clears the rows and starts at page 1; false asks for the next page and appends to what
     * is shown.
     */
    public void isPullDown(final boolean isPullDown) {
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
    public void initView() {
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Only pull-from-end is enabled, so the gesture loads further pages; page 1 reloads come
        // from onResume and the radio group.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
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
        checkResultAdp = new SupervisionExamNotifyAdp(this,taskId);
        checkResultAdp.type(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resets to page 1 without clearing here; getNewData clears the old rows when page
                // 1 returns records.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_rd_week_btn:
                        type=1;
                        checkResultAdp.type(type);
                        // 切换类型后从第一页重新加载
                        pageNum = 1;
                        getNewData();
                        break;
                    case R.id.bar_chart_rd_month_btn:
                        type=2;
                        checkResultAdp.type(type);
                        pageNum = 1;
                        getNewData();
                        break;
                }

            }
        });
    }

    /**
     * Left empty because loading starts from onResume.
     */
    @Override
    public void getData() {

    }

    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/task/list/supervisionreportnotifylist", map, new IsLoginCallback() {

            @Override
            public void login(String str) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(str);
                if (base == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                ArrayList<CheckResultNew> recordList = gsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                if (recordList != null) {
                    // An empty page 1 shows an empty list; an empty later page only shows a "no
                    // more data" toast.
                    if (recordList == null || recordList.size() <= 0) {
                        if (pageNum == 1) {
                            allCheckResults=recordList;
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else {
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                        // Page 1 replaces the rows so a refresh or type switch does not append to
                        // old results.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    }
                } else {
                    // An unparseable record list empties the display.
                    allCheckResults.clear();
                    checkResultAdp.setData(allCheckResults);

                }
                // Each callback ends the refresh so the pull indicator stops.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back is consumed and just finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    private void Goback() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, always restarting from page 1.
        isPullDown(true);
    }
}
