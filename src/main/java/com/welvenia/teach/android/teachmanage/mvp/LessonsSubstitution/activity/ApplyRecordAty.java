/*
 * Shows the signed-in teacher's course-transfer application records in a pull-to-refresh list that
 * is loaded page by page. getData loads the first page with a progress dialog. Pull-down resets
 * pageNum to 1 and pull-up increments it, and both reload without the dialog. Each successful
 * response either replaces mDataList (page 1) or appends to it, and the adapter is given that
 * list. Empty, not-logged-in or failed loads step pageNum back, so pageNum, which the listeners
 * and the callback share with the base activity, stays on the last page that returned rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ApplyRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.ApplyRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.ApplyRecordDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调课申请记录
 */
public class ApplyRecordAty extends BaseRequActivity {
    @BindView(R.id.lv_apply_record)
    PullToRefreshListView lvApplyRecord;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Rows collected across all loaded pages; the adapter is always handed this same list.
     */
    private List<ApplyRecordDataBean> mDataList = new ArrayList<>();
    private ApplyRecordAdp mApplyRecordAdp;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_apply_record;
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
     * Sends the teacher id with pageSize and the current pageNum; only the initial load passes
     * true, because the pull listeners pass false.
     */
    private void getTransferCourseRecordFromNet(boolean showDialog) {
        if (showDialog)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("teahcerId", MyApp.getApp().getUserId_2());
        map.put("pagesize", pageSize);
        map.put("pagenum", pageNum);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TRANSFER_COURSE_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String respson) {
                Log.d("xxxfff", "login: " + respson);
                dissMissDialog();
                // Rows are only touched when getData is non-null, but onRefreshComplete below runs
                // either way so the pull indicator always stops.
                ApplyRecordBean applyRecordBean = gson.fromJson(respson, ApplyRecordBean.class);
                if (applyRecordBean.getData() != null) {
                    List<ApplyRecordDataBean> dataBeans = applyRecordBean.getData();
                    if(dataBeans!=null&&dataBeans.size()>0){
                        showNoData(false);
                        List<ApplyRecordDataBean> temps = ToolsUtil.cloneTo(dataBeans);
                        // Example: pull-down sets pageNum to 1, so old rows are dropped; a later
                        // pull-up asks for page 2 and its rows are appended after page 1.
                        if (pageNum == 1)
                            mDataList.clear();
                        mDataList.addAll(temps);
                        mApplyRecordAdp.setData(mDataList);
                    }else {
                        // An empty first page means there are no records at all, so the list is
                        // emptied and the placeholder replaces it.
                        if (pageNum==1){
                            mDataList.clear();
                            mApplyRecordAdp.setData(mDataList);
                            showNoData(true);
                        }else {
                            // pageNum has already been incremented, so it is stepped back and
                            // pulling up again asks for the same page.
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvApplyRecord.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // The placeholder appears only if nothing was loaded before; a failed pull-up from
                // page 2 to 3 steps back to 2, so the next pull-up asks for page 3 again.
                if (ToolsUtil.isListNull(mDataList))
                    showNoData(true);
                if (pageNum > 1) pageNum--;
                lvApplyRecord.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (ToolsUtil.isListNull(mDataList))
                    showNoData(true);
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvApplyRecord.onRefreshComplete();
            }
        });
    }

    /**
     * The placeholder and the list are shown mutually exclusively.
     */
    private void showNoData(boolean isShow) {
        tvNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lvApplyRecord.setVisibility(!isShow ? View.VISIBLE : View.GONE);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("调课申请记录");
        mHeadLayoutModel.setBackActionCallBack(v -> finish());
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
    }

    private void initAdapter() {
        mApplyRecordAdp = new ApplyRecordAdp(this);
        // BOTH enables pull-down refresh and pull-up paging.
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
