/*
 * Shows a paged, pull-to-refresh list of CheckResult entries fetched from the appeal result
 * message endpoint; the header's back action and the back key both close the screen. initView
 * reads taskId from the "bundle" extra, sets up the header and the refresh listener, and hands the
 * adapter the shared allCheckResults list. getData then posts page and size, appends the decoded
 * results to that same list and tells the adapter to refresh. Pulling down resets to page 1 and
 * clears the list, while pulling up asks for the next page. initView must run before any response
 * arrives, because the callbacks use lvData and checkResultAdp.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.os.Bundle;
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
import com.dalsarex.welvenia_student.mvp.check_result.adapter.AppealPassResultAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppealPassResultListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private AppealPassResultAdp checkResultAdp;
    /**
     * Owned by this activity and shared by reference with the adapter: entries are appended here
     * and the adapter is only told to refresh, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    private ArrayList<CheckResult> allCheckResults = new ArrayList<>();
    private String taskId;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        taskId = bundle.getString("taskId");
        // 头部导航
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        // The extra button is hidden whenever the app-wide flag reports that bottom buttons are
        // not shown.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }
        // BOTH turns on the pull-down and pull-up gestures, which map to the two callbacks below.
        lvData.setMode(PullToRefreshListView.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                // Clearing before the request means a refresh never stacks page 1 on top of pages
                // loaded earlier.
                allCheckResults.clear();
                getData();
            }   //加载新的数据

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is advanced before the request, so an empty page still leaves
                // pageNum one higher; a failed request steps it back.
                pageNum = pageNum + 1;
                getData();
            }
        });

        checkResultAdp = new AppealPassResultAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // pageNum and pageSize are inherited; for example, after two pull-ups from a fresh start
        // the request carries page 3.
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(AppealPassResultListAty.this, HttpUrlUtil.MYAPPLY_RESULT_MESSAGE_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<CheckResult> checkResults = new ArrayList<>();
                // Only a non-empty data array is decoded, and the results pass through
                // ToolsUtil.cloneTo before being appended, so the list grows by one page per
                // successful call.
                if (mode.getData() != null && mode.getData().size() > 0) {
                    ArrayList<CheckResult> checkResultList = gsonUtil.fromJsonList(gson.toJson(mode.getData()), CheckResult.class);
                    checkResults = ToolsUtil.cloneTo(checkResultList);
                    allCheckResults.addAll(checkResults);
                    checkResultAdp.notifyDataSetChanged();
                } else {
                    // An empty first page keeps the adapter on the shared, now empty
                    // allCheckResults.
                    if (pageNum == 1) {
                        checkResultAdp.setData(allCheckResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Every branch ends the refresh animation; without this the list would stay in its
                // refreshing state.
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
                // The page is stepped back only above 1: a failed first page stays at 1, and a
                // failed page 3 drops to 2, so the next pull-up asks for page 3 again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

}
