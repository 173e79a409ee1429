/*
 * Shows a paged list of CheckResultNew rows for one task, loaded by a login-checked POST that
 * sends page, size and a type of 1 or 2. isPullDown moves pageNum (inherited from BaseRequActivity
 * along with pageSize) and then calls getNewData. The response callback either appends a page to
 * allCheckResults or resets it, then updates the adapter built in initView. The radio group
 * switches type on both this activity and the adapter and restarts at page 1, and every onResume
 * reloads from page 1. Because pageNum is shared by all these paths, a failed request steps it
 * back so the next pull-up asks for the same page.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.SupervisionExamNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupervisionExamReportAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.bar_chart_total_rg)
    RadioGroup barChartrTotalRG;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private String taskId;
    private SupervisionExamNotifyAdp checkResultAdp;
    /**
     * 1 goes with the week button and 2 with the month button; it is sent with each request and
     * passed to the adapter so both stay on the same mode.
     */
    private int type = 1;

    /**
     * Rows on screen, handed to the adapter through setData; emptied on refresh and swapped for
     * the parsed list when a first page comes back empty.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_supervision_exam_report;
    }

    /**
     * listview下滑刷新
     * @param isRefresh
     */
    public void isPullDown(boolean isRefresh) {
        // A refresh empties the rows and redraws the list before requesting, so old rows are not
        // shown while page 1 loads; a pull-up only advances the page, e.g. from 2 to 3, and the
        // reply is appended.
        if (isRefresh) {
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        // taskId must arrive inside a bundle extra named "bundle"; getBundleExtra returns null
        // when that extra is absent, and the getString call would then throw.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        // 返回事件
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        //上拉加载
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

        // The adapter takes taskId, so it is built only after it is read above, and it gets the
        // same type value the requests send.
        checkResultAdp = new SupervisionExamNotifyAdp(this, taskId);
        checkResultAdp.type(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        barChartrTotalRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                // Any other checked id leaves type and rows unchanged; rows are not cleared here,
                // the callback clears them only when page 1 comes back non-empty.
                if (radioButtonId == R.id.bar_chart_rd_week_btn) {
                    type = 1;
                    checkResultAdp.type(type);
                    // pageNum restarts at 1 so the new type's first page replaces the old rows.
                    pageNum = 1;
                    getNewData();
                } else if (radioButtonId == R.id.bar_chart_rd_month_btn) {
                    type = 2;
                    checkResultAdp.type(type);
                    pageNum = 1;
                    getNewData();
                }
            }
        });
    }

    /**
     * 网络请求数据列表
     */
    public void getNewData() {

        // Every callback path below dismisses this dialog and ends the pull indicator.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUPER_VISION_REPORT_NOTIFY_LIST, params, new IsLoginCallback() {

            @Override
            public void login(String loginResp) {
                dissMissDialog();
                // A reply that does not parse into BaseMode only stops the pull indicator, leaving
                // rows and pageNum as they are.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(loginResp);
                if (baseMode == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                // The data field is turned back into JSON with gson and parsed again as a list of
                // CheckResultNew.
                ArrayList<CheckResultNew> baseModes = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);

                if (baseModes != null) {

                    if (baseModes != null && baseModes.size() > 0) {

                        List<CheckResultNew> baseModes1 = (List<CheckResultNew>) ToolsUtil.cloneTo(baseModes);

                        // Page 1 replaces the rows, later pages append: after two pages of 10
                        // there are 20 rows, and a third page of 4 makes 24.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(baseModes1);
                        checkResultAdp.notifyDataSetChanged();

                    } else {

                        // An empty first page swaps the field for the parsed empty list and gives
                        // it to the adapter; an empty later page only shows a toast and leaves
                        // pageNum advanced.
                        if (pageNum == 1) {
                            allCheckResults = baseModes;
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                } else {
                    // When the data cannot be parsed into a list, rows are cleared whatever the
                    // page.
                    allCheckResults.clear();
                    checkResultAdp.setData(allCheckResults);
                }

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
                // Undoes the pull-up increment: if page 3 fails, pageNum returns to 2 so the next
                // pull-up asks for 3 again; page 1 stays 1. noLogin above does not step pageNum
                // back.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it goes through Goback, like the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 退出操作
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume drops the loaded rows and fetches page 1 with the current type.
        isPullDown(true);
    }
}
