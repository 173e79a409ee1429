/*
 * Shows the current user's course-change application records in a pull-to-refresh list that loads
 * page by page. initView builds the title bar and wires the adapter and refresh listener, and
 * getData starts the first load with a progress dialog. Pulling down resets the inherited page
 * number to 1, and pulling up advances it; both reload without a dialog. The response callback
 * either replaces or extends the shared mDataList, which is then handed to the adapter.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ApplyRecordAdp;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ApplyRecordBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ApplyRecordDataBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调课申请记录页面
 */

public class ApplyRecordAty extends BaseRequActivity {

    @BindView(R.id.lv_apply_record)
    PullToRefreshListView lvApplyRecord;

    private HeadLayoutModel mHeadLayoutModel;
    private ApplyRecordAdp mApplyRecordAdp;
    /**
     * Holds every page loaded so far, so pull-up results are added to it rather than replacing it.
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
     * 从网络获取调课申请记录
     */
    private void getTransferCourseRecordFromNet(boolean isShowDialog) {
        // Only the initial load shows a dialog; refresh gestures already show the list's own
        // indicator.
        if (isShowDialog) showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("teahcerId", MyApp.getApp().getUserId_2());
        map.put("pagesize", pageSize);
        map.put("pagenum", pageNum);
        // The request goes through a login-checking helper, which reports back through exactly one
        // of the login, noLogin or onFailure callbacks.
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/teach/get/change/course/list",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String s) {
                        Log.d("xxxfff", "login: " + s);
                        dissMissDialog();
                        ApplyRecordBean applyRecordBean = gson.fromJson(s, ApplyRecordBean.class);
                        if (applyRecordBean.getData() != null) {
                            List<ApplyRecordDataBean> historyDatas = applyRecordBean.getData();
                            if (historyDatas != null && historyDatas.size() > 0) {
                                List<ApplyRecordDataBean> olist = ToolsUtil.cloneTo(historyDatas);
                                // Page 1 means a first load or a pull-down, so old rows are
                                // dropped and the list is replaced rather than duplicated.
                                if (pageNum == 1) {
                                    mDataList.clear();
                                }

                                mDataList.addAll(olist);
                                mApplyRecordAdp.setData(mDataList);
                            } else {
                                if (pageNum == 1) {
                                    mDataList.clear();
                                    mApplyRecordAdp.setData(mDataList);
                                } else {
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }

                            }
                        }
                        // Every callback path ends the refresh so the pull indicator stops
                        // spinning.
                        lvApplyRecord.onRefreshComplete();

                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                        lvApplyRecord.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(String s) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(s);
                        lvApplyRecord.onRefreshComplete();
                    }
                });

    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("调课申请记录");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mApplyRecordAdp = new ApplyRecordAdp(ApplyRecordAty.this);
        // BOTH enables pull-down and pull-up, which drive the two listener methods below.
        lvApplyRecord.setMode(PullToRefreshBase.Mode.BOTH);
        lvApplyRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the callback clear mDataList before adding the fresh first
                // page.
                pageNum = 1;
                getTransferCourseRecordFromNet(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After the first load, two pull-ups request pages 2 and then 3, and each result
                // is appended to mDataList.
                pageNum++;
                getTransferCourseRecordFromNet(false);
            }
        });
        lvApplyRecord.setAdapter(mApplyRecordAdp);
    }
}
