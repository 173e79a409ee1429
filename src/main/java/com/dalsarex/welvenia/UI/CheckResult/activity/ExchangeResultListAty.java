/*
 * Shows a paged list of CheckResult records that can be pulled in both directions. Pull-down
 * resets pageNum to 1 and empties allCheckResults, and pull-up advances pageNum. Both then call
 * getData, which posts page and size through ToolsUtil.needLogicIsLoginForPost and appends the
 * parsed rows to the list the adapter shares. On a failed or not-logged-in response, pageNum is
 * stepped back so the same page is asked for again.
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
import com.dalsarex.welvenia.UI.CheckResult.adapter.ExchangeResultAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeResultListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.btnAllList)
    Button btnAllList;


    private ExchangeResultAdp checkResultAdp;
    private ArrayList<CheckResult> allCheckResults = new ArrayList<>();

    /**
     * 前一个页面传过来的任务id
     */
    private String taskId;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {
        // The starting Intent must carry a Bundle under "bundle", otherwise getBundleExtra returns
        // null and this line throws.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("调动申请结果反馈通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // The bottom button stays visible only when MyApp reports isShowBottomBtn.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }

        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request means the response only has to append, so page one
                // needs no separate clear on arrival.
                pageNum = 1;
                allCheckResults.clear();
                checkResultAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/queryExChangeFlowList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<CheckResult> poList = new ArrayList<>();

                // Rows are parsed by turning the data back into JSON with Gson and reading it as
                // CheckResult objects, then appended in response order for any page number.
                if (base.getData() != null && base.getData().size() > 0) {
                    poList = (ArrayList<CheckResult>) gsonUtil.<CheckResult>fromJsonList(gson.toJson(base.getData()), CheckResult.class);
                    List<CheckResult> olist = ToolsUtil.cloneTo(poList);

                    allCheckResults.addAll(olist);
                    checkResultAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {
                        // An empty first page leaves the shared allCheckResults empty and refreshes
                        // the adapter, which keeps showing that same list.
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // Nothing is appended on a later empty page; a toast reports that there is
                        // no more data.
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }

                }

                // Ends the pull animation in both the rows and the empty branches.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Steps back after a pull-up, so a failed page 3 leaves pageNum 2 and the next
                // pull-up asks for 3 again; page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes the activity; other keys go to the base class.
        boolean flg = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            GoBack();

            flg = true;
        } else {
            flg = super.onKeyDown(keyCode, event);
        }
        return flg;
    }

    /**
     * 返回
     */
    private void GoBack() {
        finish();
    }
}
