/*
 * Lists reward and punishment notices, shown under the title of cadre performance evaluation
 * notices, page by page in a pull-to-refresh list. initView sets pull-down to reset to page one
 * and clear the list, and pull-up to move to the next page. Both then call getData, which posts
 * the page number and size to an endpoint that checks the login. Results are appended to
 * allCheckResults, the list the adapter was given, so the screen grows by one page with each
 * pull-up. The counters pageNum and pageSize come from the base activity.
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
import com.dalsarex.welvenia.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.RewardPunNoticeAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 奖惩通知
 */
public class RewardPunNoticeListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private RewardPunNoticeAdp checkResultAdp;
    /**
     * The one backing list given to the adapter; it is cleared and appended to in place rather
     * than replaced.
     */
    private ArrayList<RewardPunNotice> allCheckResults = new ArrayList<>();
    private String taskId;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(RewardPunNoticeListAty.this);
        headLayoutModel.setTitle("干部履职评价通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                RewardPunNoticeListAty.this.GoBack();
            }
        });

        // The button stays visible when the app-wide flag asks for bottom buttons and is hidden
        // otherwise; the text below is set in both cases.
        if (MyApp.getInstance().isShowBottomBtn()) {
        } else {
            btnAllList.setVisibility(View.GONE);
        }
        btnAllList.setText("全部检查登记");


        // BOTH turns on pull-down refresh and pull-up paging.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                // Clearing before the request removes the old rows at once. Example: pulling down
                // while on page 3 sets pageNum to 1, and the response refills the list from the
                // first page.
                allCheckResults.clear();
                checkResultAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No upper bound is kept. After an empty later page pageNum keeps its raised
                // value, so the next pull-up asks for the page after that.
                pageNum = pageNum + 1;
                getData();
            }
        });
        checkResultAdp = new RewardPunNoticeAdp(this, taskId);
        // The adapter is given allCheckResults, which the callback later fills and then signals
        // with notifyDataSetChanged.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);


    }

    @Override
    public void getData() {


        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Pages are counted from 1 here, since pull-down sets pageNum to 1 for the first page.
        map.put("page", pageNum);
        map.put("size", pageSize);


        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/my/performanceresultlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                ArrayList<RewardPunNotice> checkResults = new ArrayList<>();
                // Non-empty pages are appended; an empty first page refreshes the shared list,
                // while an empty later page only shows a toast.
                if (base.getData() != null && base.getData().size() > 0) {
                    // Items are parsed from the re-serialized data and passed through
                    // ToolsUtil.cloneTo before being appended.
                    ArrayList<RewardPunNotice> olist = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(base.getData()), RewardPunNotice.class));
                    allCheckResults.addAll(olist);

                    checkResultAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {
                        // The adapter keeps holding allCheckResults, so later appends are shown.
                        checkResultAdp.setData(allCheckResults);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Each of the three callbacks ends the refresh indicator, so the list can be
                // pulled again.
                lvData.onRefreshComplete();
            }


            @Override
            public void noLogin() {
                // Without a login only the dialog and the refresh indicator are dismissed; the
                // list is left unchanged.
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


    private void GoBack() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and only finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
