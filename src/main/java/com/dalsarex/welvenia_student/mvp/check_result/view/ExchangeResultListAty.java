/*
 * Shows results fetched from the EXCHANGE_CLS_DORM_NOTICE endpoint as a list that can be pulled
 * from both ends. Pulling down resets to page one, empties the shared allCheckResults list and
 * calls getData; pulling up advances the page first. getData posts page and size through the
 * login-checking helper. It then appends parsed rows to the list the adapter was given, or, when a
 * request fails or needs login, rolls the page back so the next pull retries it.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.CheckResult;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.ExchangeResultAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 调动申请结果
 */

public class ExchangeResultListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;


    /**
     * Only forwarded to the adapter; the request sends page and size alone.
     */
    private String taskId;
    private ArrayList<CheckResult> allCheckResults = new ArrayList<>();
    private ExchangeResultAdp checkResultAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {

        // Requires a Bundle extra named "bundle" on the launching intent, or this line throws.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("调动申请结果反馈通知");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
        // The bottom button stays visible only when the app-wide flag allows it.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied and redrawn before the request, so old rows do not linger
                // while loading; results are then appended.
                pageNum = 1;
                allCheckResults.clear();
                checkResultAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; the failure callbacks undo this step.
                pageNum++;
                getData();
            }
        });

        checkResultAdp = new ExchangeResultAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXCHANGE_CLS_DORM_NOTICE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<CheckResult> list = new ArrayList<>();
                // Rows are appended even on page 1, relying on the pull-down having already
                // cleared the list.
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    ArrayList<CheckResult> checkReportInfois = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), CheckResult.class);
                    ArrayList<CheckResult> checkResultList = ToolsUtil.cloneTo(checkReportInfois);
                    allCheckResults.addAll(checkResultList);
                    checkResultAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {
                        // An empty first page leaves the shared allCheckResults empty and refreshes
                        // the adapter, which keeps showing that same list.
                        checkResultAdp.notifyDataSetChanged();

                    } else {
                        // pageNum stays advanced here, so another pull-up asks for the page after
                        // this empty one.
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Steps back so the failed page is asked for again on the next pull-up; page 1 is
                // left as it is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed and closes the screen; other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

}
