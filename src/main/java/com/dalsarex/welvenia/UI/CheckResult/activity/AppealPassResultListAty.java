/*
 * Shows a paged, pull-to-refresh list of appeal result notices. initView reads taskId, hides the
 * bottom button when the app-wide flag says so, and wires refresh. Pulling down resets pageNum to
 * 1 and clears the list, while pulling up advances pageNum; both then call getData. getData posts
 * page and size and appends the parsed CheckResult items to allCheckResults, the same list the
 * adapter displays. Every callback path dismisses the loading dialog and ends the refresh
 * animation.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.AppealPassResultAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申诉通知
 */
public class AppealPassResultListAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private AppealPassResultAdp checkResultAdp;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private String taskId;
    /**
     * The single list handed to the adapter; each page is appended to it, so it must be cleared
     * before page 1 is fetched again.
     */
    private ArrayList<CheckResult> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {

        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }

        // BOTH enables pull-down refresh and pull-up loading of the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page and clearing the list must happen before getData; otherwise
                // page 1 would be appended after the old rows.
                pageNum = 1;
                allCheckResults.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum and pageSize are not declared in this class and are inherited; pageNum
                // is advanced before the request so the next page is asked for.
                pageNum++;
                getData();
            }
        });


        // The adapter receives taskId and a reference to allCheckResults, so later appends show up
        // after notifyDataSetChanged.
        checkResultAdp = new AppealPassResultAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);

        lvData.setAdapter(checkResultAdp);

    }

    @Override
    public void getData() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(AppealPassResultListAty.this, "https://server.example:32070/wxw/task/check/myappealresultmessagelist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                ArrayList<CheckResult> checkResults = new ArrayList<>();

                if (base.getData() != null && base.getData().size() > 0) {
                    // The generic data is serialized back to JSON, parsed as a CheckResult list,
                    // cloned, and then appended to the shared list.
                    ArrayList<CheckResult> olist = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(base.getData()), CheckResult.class));

                    allCheckResults.addAll(olist);
                    checkResultAdp.notifyDataSetChanged();

                } else {
                    // An empty first page re-sets the adapter with the cleared list so it shows no
                    // rows; an empty later page only shows the "no more data" toast.
                    if (pageNum == 1) {
                        checkResultAdp.setData(allCheckResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Ends the pull indicator; noLogin and onFailure do the same so the list never
                // stays stuck refreshing.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 关闭当前页面.
     */
    private void GoBack() {


        AppealPassResultListAty.this.finish();
    }


}
