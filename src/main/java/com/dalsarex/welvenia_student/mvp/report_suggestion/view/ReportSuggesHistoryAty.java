/*
 * Shows the user's suggestion and report history as a paged pull-to-refresh list. initView sets up
 * the title bar, the adapter and the pull listener, and getData makes the first request with a
 * dialog. Each pull-down or pull-up then moves pageNum and calls getHistoryListFromNet, whose
 * callbacks either merge the returned page into mDataList or roll pageNum back. pageNum is the
 * page cursor shared by the listener, the three callbacks and onActivityResult, and every callback
 * ends the refresh animation so the list can be pulled again.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.ReportSuggesHistoryAdp;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportSuggesHistoryBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @packname: com.dalsarex.welvenia_student.mvp.report_suggestion.view
 * @desceage: 建议&举报-历史记录
 */

public class ReportSuggesHistoryAty extends BaseRequActivity {

    /**
     * Set by ReportSuggesHistoryAty_ViewBinding from the layout id and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.lv_report_sugges)
    PullToRefreshListView lvReportSugges;

    private HeadLayoutModel mHeadLayoutModel;

    /**
     * Holds every row loaded so far across pages; only a page-1 answer empties it, and the same
     * list object is handed to the adapter after each change.
     */
    private ArrayList<ReportSuggesHistoryDataBean> mDataList = new ArrayList<>();
    private ReportSuggesHistoryAdp mReportSuggesHistoryAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_report_sugges_history;
    }

    @Override
    public void initView() {
        //初始化
        initTitleBar();
        initAdapter();
        // OnRefreshListener2 gives separate callbacks for pulling down at the top and pulling up
        // at the bottom.
        lvReportSugges.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, but the old rows stay on screen until the answer
                // arrives, because only the login callback clears mDataList.
                pageNum = 1;
                // No dialog here, since the list already shows its own refresh indicator.
                getHistoryListFromNet(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is raised before the request and is rolled back on failure or on an
                // empty page, so the next pull-up asks for the same page again.
                pageNum++;
                getHistoryListFromNet(false);
            }
        });
    }

    private void initAdapter() {
        mReportSuggesHistoryAdp = new ReportSuggesHistoryAdp(this);
        lvReportSugges.setAdapter(mReportSuggesHistoryAdp);
    }


    @Override
    public void getData() {
        // The first load uses pageNum as it stands and shows a blocking dialog.
        getHistoryListFromNet(true);
    }

    /**
     * 建议&举报 - 历史记录 - 获取历史记录列表
     */
    private void getHistoryListFromNet(boolean isShowDialog) {
        if (isShowDialog)
            showDialog();
        // The request body carries only the page number and page size.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_HISTORY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String josn) {
                Log.d("xxxfff", "login: "+josn);
                dissMissDialog();
                // If getData() is null, nothing in the list or pageNum changes and only the
                // refresh animation is ended.
                ReportSuggesHistoryBean mHistoryBean = gson.fromJson(josn, ReportSuggesHistoryBean.class);
                if (mHistoryBean.getData() != null) {
                    List<ReportSuggesHistoryDataBean> data = mHistoryBean.getData();
                    if (data!=null&&data.size()>0) {
                        List<ReportSuggesHistoryDataBean> netDataList = ToolsUtil.cloneTo(data);
                        // Page 1 replaces the rows and later pages append them, so a page 1 of 10
                        // rows followed by a page 2 of 10 rows leaves 20 rows.
                        if (pageNum == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(netDataList);
                        mReportSuggesHistoryAdp.setData(mDataList);
                    } else {
                        // An empty page 1 means the history is empty, so stale rows are removed.
                        // An empty later page, say page 3 after a pull-up from 2, sets pageNum
                        // back to 2 and shows a toast.
                        if (pageNum == 1) {
                            mDataList.clear();
                            mReportSuggesHistoryAdp.setData(mDataList);
                        } else {
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                }
                // Reached whether or not data came back, so the pull gesture is never left
                // spinning.
                lvReportSugges.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Rolls back the page raised by a pull-up, but never below 1; no message is shown.
                if (pageNum > 1) pageNum--;
                lvReportSugges.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Same rollback as noLogin, plus a toast with the failure message.
                if (pageNum > 1) pageNum--;
                lvReportSugges.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a screen started with request code 3201 reloads from page 1 with a
        // dialog, whatever the resultCode.
        if (requestCode == 3201) {
            pageNum = 1;
            getHistoryListFromNet(true);
        }
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("建议&举报");
        // The back button in the title bar only closes this screen.
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
    }

}
