/*
 * Shows a paged, pull-to-refresh list of course-transfer application records for the logged-in
 * user. initView sets up the title bar and attaches an adapter to the list. getData loads the
 * first page with a progress dialog. Pulling down reloads page 1 and pulling up asks for the next
 * page, both without a dialog. Every path shares the pageNum counter and mDataList. A successful
 * response replaces or extends mDataList and hands it to the adapter. A failure, or an empty later
 * page, steps pageNum back so the next pull-up asks for the same page again.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.ApplyRecordAdp;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ApplyRecordBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ApplyRecordDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 调课申请记录列表
 */

public class ApplyRecordAty extends BaseRequActivity {


    /**
     * Set by ApplyRecordAty_ViewBinding from R.id.lv_apply_record; each request callback ends its
     * refresh animation through this view.
     */
    @BindView(R.id.lv_apply_record)
    PullToRefreshListView lvApplyRecord;

    private HeadLayoutModel mHeadLayoutModel;

    private ApplyRecordAdp mApplyRecordAdp;

    /**
     * Rows gathered across pages; cleared only when a page-1 response arrives, and this same list
     * instance is handed to the adapter on every update.
     */
    private List<ApplyRecordDataBean> mDataList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_apply_record;
    }

    @Override
    public void initView() {
        initTitleBar();
        initAdapter();
    }

    @Override
    public void getData() {
        getTransferCourseRecordFromNet(true);
    }

    /**
     * needDialog is true only for the first load from getData; the pull gestures pass false
     * because the list shows its own refresh indicator.
     */
    private void getTransferCourseRecordFromNet(boolean needDialog) {
        if (needDialog)
            showDialog();
        Map<String, Object> params = new HashMap<>();

        params.put("teahcerId", MyApp.getApp().getUserId_2());
        params.put("pagesize", pageSize);
        params.put("pagenum", pageNum);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TRANSFER_COURSE_RECORD, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.d("xxxfff", "login: " + result);
                dissMissDialog();
                // Paging outcome, for example: pageNum 1 with rows replaces mDataList, pageNum 3
                // with rows appends them, and pageNum 3 with no rows drops pageNum back to 2,
                // shows a toast and leaves the shown rows as they were.
                ApplyRecordBean dataBean = gson.fromJson(result, ApplyRecordBean.class);
                if (dataBean.getData() != null) {
                    List<ApplyRecordDataBean> list = dataBean.getData();
                    if (list != null && list.size() > 0) {
                        // What gets appended is the list returned by ToolsUtil.cloneTo, not the
                        // parsed list itself.
                        List<ApplyRecordDataBean> cloneBean = ToolsUtil.cloneTo(list);
                        if (pageNum == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(cloneBean);
                        mApplyRecordAdp.setData(mDataList);
                    } else {
                        if (pageNum == 1) {
                            mDataList.clear();
                            mApplyRecordAdp.setData(mDataList);
                        } else {
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Runs whether or not the response carried data, so the pull indicator is released
                // in every login outcome.
                lvApplyRecord.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from onPullUpToRefresh so a retry asks for the same page;
                // page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                lvApplyRecord.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvApplyRecord.onRefreshComplete();
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(ApplyRecordAty.this);
        mHeadLayoutModel.setTitle("调课申请记录");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(ApplyRecordAty.this, R.id.class_find_layout);
    }

    private void initAdapter() {
        mApplyRecordAdp = new ApplyRecordAdp(ApplyRecordAty.this);
        // Mode.BOTH turns on both gestures; pull-up increments pageNum before the request, which
        // is why the failure callbacks step it back.
        lvApplyRecord.setMode(PullToRefreshBase.Mode.BOTH);
        lvApplyRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                getTransferCourseRecordFromNet(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                getTransferCourseRecordFromNet(false);
            }
        });
        lvApplyRecord.setAdapter(mApplyRecordAdp);
    }
}
