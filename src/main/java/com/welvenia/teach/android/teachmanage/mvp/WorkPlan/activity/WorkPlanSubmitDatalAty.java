/*
 * Lets the user score each weekly work item and submit the week. initView registers for events and
 * reads startTime, endTime and the serialized process list from the intent's bundle extra. getData
 * turns each ProcesBean into a scored row with default values, appends one remark row, and
 * attaches the adapter. Each RefreshTotalScoreEvent replaces one row and recomputes totalScore and
 * totalPercent from all rows. The submit button builds a SubmitWeekWorkPlanBean from the rows and
 * the running totals, checks it, and posts it as JSON.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWeekData;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWeekWorkPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitrRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.RefreshTotalScoreEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WorkPlanSubmitDataAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPlanSubmitDatalAty extends BaseRequActivity {
    /**
     * Bundle key under which callers put the serialized List<ProcesBean>.
     */
    public static String KEY_PROCESS = "process";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;

    @BindView(R.id.submit_data)
    TextView submitData;
    private WorkPlanSubmitDataAdapter submitAdapter;
    String uid = "";
    /**
     * 周开始时间
     */
    String startTime = "";
    /**
     * 周结束时间
     */
    String endTime = "";
    /**
     * 做个变量，表示汇总的总分数
     */
    int totalScore = 0;
    /**
     * 权重总占比
     */
    int totalPercent = 0;
    /**
     * 流程数据
     */
    List<ProcesBean> process;
    /**
     * 集合，包含两种类型的数据
     */
    private List<MultiItemEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The check comes first, so onDestroy does not fail when initView never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int setContentView() {

        return R.layout.aty_wworkplan_submitdata;
    }

    @Override
    public void initView() {
        // Registered here to receive RefreshTotalScoreEvent from the adapter rows. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("提交周工作");

        // Expects a bundle extra named bundle. getData builds its rows from process, which is
        // assigned only here.
        Bundle b = getIntent().getBundleExtra("bundle");
        startTime = b.getString("startTime");
        endTime = b.getString("endTime");
        process = (List<ProcesBean>) b.getSerializable(KEY_PROCESS);


    }

    @Override
    public void getData() {
        // A repeat call reuses the list instance, so old rows are dropped before rebuilding. With
        // no process items it returns early: the list stays empty and no adapter is attached.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        if (process == null || process.size() <= 0) {
            return;
        }
        for (ProcesBean bean : process) {
            SubmitProcesBean submitProcesBean = new SubmitProcesBean();
            submitProcesBean.setProcesBean(bean);
            SubmitWeekData submitWeekData = new SubmitWeekData();
            submitWeekData.setTid(bean.getTid());
            // Each row starts from the item's saved progress, or 0 when that is empty; quality
            // defaults to 0 when empty and the weight is always 0. Until the user enters weights,
            // totalPercent therefore stays 0 and submission is blocked.
            if (TextUtils.isEmpty(bean.getPro())){
                submitWeekData.setSelfprogress("0");
            }else {
                submitWeekData.setSelfprogress(bean.getPro());
            }
            if (TextUtils.isEmpty(submitWeekData.getSelfqulity())){
                submitWeekData.setSelfqulity("0");
            }
            submitWeekData.setPercent("0");
            submitProcesBean.setSubmitWeekData(submitWeekData);
            list.add(submitProcesBean);

        }
        // The single remark row always comes after all item rows.
        SubmitrRemarkBean bean = new SubmitrRemarkBean();
        list.add(bean);
        setData();
    }

    /**
     * 设置列表适配器
     */
    private void setData() {
        // The adapter is built over the same list, so the rows replaced by onRefreshDataEvent are
        // the ones submitData later reads.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        submitAdapter = new WorkPlanSubmitDataAdapter(list);
        recyclerview.setAdapter(submitAdapter);
    }

    /**
     * 计算分数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(RefreshTotalScoreEvent event) {
        // event.positoin indexes into list, so it must be a row position from this adapter. The
        // row is replaced first, and then the totals are rebuilt from zero.
        if (event == null) return;
        list.set(event.positoin, event.multiItemEntity);
        totalScore = 0;
        totalPercent = 0;
        for (MultiItemEntity multiItemEntity : list) {
            if (multiItemEntity.getItemType() == WorkPlanSubmitDataAdapter.ITEM_NORMAL) {
                com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitProcesBean tj = (SubmitProcesBean) multiItemEntity;
                String tjProgress = tj.getSubmitWeekData().getSelfprogress();
                String tjQuality = tj.getSubmitWeekData().getSelfqulity();
                String tjPercent = tj.getSubmitWeekData().getPercent();
                // A row with any empty value is skipped entirely and adds neither score nor
                // weight.
                if (!TextUtils.isEmpty(tjProgress) && !TextUtils.isEmpty(tjQuality) && !TextUtils.isEmpty(tjPercent)) {
                    // Only progress has its fraction cut, so 80.5 becomes 80. Quality and percent
                    // are parsed as they are and must already be whole numbers.
                    if (tjProgress.contains(".")){
                        tjProgress = tjProgress.substring(0, tjProgress.indexOf("."));
                    }
                    // Each row adds progress * quality * percent / 10000 with integer division.
                    // For example, 80 * 90 * 50 = 360000 adds 36, and any remainder below one
                    // point is dropped per row.
                    totalScore = totalScore + Integer.valueOf(tjProgress) * Integer.valueOf(tjQuality) * Integer.valueOf(tjPercent) / 10000;
                    if (!TextUtils.isEmpty(tjPercent))
                        totalPercent = totalPercent + Integer.valueOf(tjPercent);
                }
                // The label is rewritten after every item row, so it ends up showing the final
                // sum.
                tvTotalScore.setText(totalScore + "");
            }
        }
    }

    /**
     * 提交周工作数据
     *
     * @param data
     */
    private void submitData(SubmitWeekWorkPlanBean data) {
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_WEEK_WORK, gson.toJson(data), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // Dialog dismissal is posted to the UI thread. On success, the toast, the
                // NotificationRefreshDataEvent post and finish follow; on failure the screen stays
                // open and shows the message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                EventBus.getDefault().post(new NotificationRefreshDataEvent());
                finish();

            }

            @Override
            public void onFailure(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(result);
            }
        });

    }


    @OnClick(R.id.submit_data)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_data:
                submitData();
                break;
        }
    }

    private void submitData() {
        SubmitWeekWorkPlanBean submitWeekData = new SubmitWeekWorkPlanBean();
        submitWeekData.setStart(startTime);
        submitWeekData.setEnd(endTime);
        List<SubmitWeekData> submitWeekDataList = new ArrayList<>();
        boolean isHaveQuality = true;
        // Collects every item row's SubmitWeekData and takes the remark from the remark row. A
        // quality of 0, or 0 with a fraction such as 0.5, marks the form as unscored.
        for (MultiItemEntity multiItemEntity : list) {
            if (multiItemEntity.getItemType() == WorkPlanSubmitDataAdapter.ITEM_NORMAL) {
                SubmitProcesBean submitProcesBean = (SubmitProcesBean) multiItemEntity;
                submitWeekDataList.add(submitProcesBean.getSubmitWeekData());
                String quality = submitProcesBean.getSubmitWeekData().getSelfqulity();
                if (quality.contains(".")){
                    quality = quality.substring(0, quality.indexOf("."));
                }
                if (!TextUtils.isEmpty(quality) && quality.equals("0")) {
                    isHaveQuality = false;
                }
            }else if(multiItemEntity.getItemType() == WorkPlanSubmitDataAdapter.ITEM_NORMAL2) {
                SubmitrRemarkBean bean = (SubmitrRemarkBean)multiItemEntity;
                submitWeekData.setRemark(bean.getRemark());
            }
        }
        submitWeekData.setData(submitWeekDataList);
        // The score is the last total computed by onRefreshDataEvent and is not recomputed here.
        submitWeekData.setScore("" + totalScore);
        // Weights must sum to exactly 100, and this is checked before quality, so when both fail
        // only the weight message shows. Either failure returns without sending a request.
        if (totalPercent != 100) {
            ToastUtil.showLogToast(getBaseContext(), "工作事项的权重之需等于100%");
            return;
        }
        if (!isHaveQuality) {
            ToastUtil.showLogToast(getBaseContext(), "请给质量评分");
            return;
        }
        submitData(submitWeekData);
    }
}
