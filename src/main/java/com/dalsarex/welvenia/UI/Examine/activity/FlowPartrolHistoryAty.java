/*
 * Shows paged patrol-history records in a pull-to-refresh list. onResume and pull-down reload from
 * page 1; pull-up requests the next page. Each path goes through isPullDown to getNewData, which
 * posts page and size and merges the parsed CheckResultNew items into allCheckResults. pageNum,
 * pageSize, gson and gsonUtil are not declared here, so they come from BaseRequActivity.
 * getNewData reads pageNum when it sends the request, so isPullDown must set pageNum before
 * calling it. Every callback ends with onRefreshComplete, which stops the pull indicator.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.FlowPartrolHisAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowPartrolHistoryAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * This is the same list object the adapter holds, so changing it and calling
     * notifyDataSetChanged updates the view without calling setData again.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private FlowPartrolHisAdp checkResultAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_flow_partrol_his;
    }

    /**
     * Pull-down resets to page 1 and empties the list before fetching; pull-up only advances
     * pageNum. A failed or empty pull-up steps pageNum back, so the next pull-up retries that page.
     */
    public void isPullDown(boolean isDowm) {
        if (isDowm) {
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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        // BOTH enables pull-down and pull-up, which call isPullDown with true and false.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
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
        checkResultAdp = new FlowPartrolHisAdp(this, "");
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData() {

    }

    /**
     * Shows a dialog, posts the current page and size, and on every outcome dismisses the dialog
     * and ends the refresh.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        // Trace: a pull-up from page 2 sets pageNum to 3. If that page comes back empty, pageNum
        // returns to 2 and a toast appears. If it fails, it also returns to 2, so the next pull-up
        // asks for page 3 again.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/fcheck/selectMyFcheckHistory", map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(json);
                // The data payload is serialized back to JSON and parsed as a list. A null result
                // is treated as a failure.
                ArrayList<CheckResultNew> undoBeams = gsonUtil.getInstance().fromJsonList(
                        gson.toJson(base.getData()), CheckResultNew.class);
                if (undoBeams == null) {
                    //fail
                    if (pageNum > 1) {
                        pageNum--;
                    }
                } else {
                    if (undoBeams != null && undoBeams.size() > 0) {
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(undoBeams);
                        // A page-1 response replaces the list instead of appending to it.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        // An empty first page is still set on the adapter, so the view shows the
                        // already-cleared list.
                        checkResultAdp.setData(allCheckResults);
                    } else {
                        pageNum--;
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        // getData is empty, so this is the only place the initial load starts. It also reloads
        // page 1 each time the activity resumes.
        super.onResume();
        isPullDown(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            //如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }
}
