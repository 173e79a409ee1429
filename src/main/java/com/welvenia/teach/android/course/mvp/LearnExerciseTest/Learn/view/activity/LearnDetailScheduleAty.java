/*
 * Shows a learning task's per-item progress list in one of two modes, chosen by the jumpType int
 * in the launching intent's "bundle" extra: 1 is the student view with the header row hidden, and
 * 2 is the teacher view of one student, which adds that student's photo, name and overall progress
 * bar. initView reads tid, uid and jumpType and attaches the adapter; getData then posts tid, plus
 * uid in mode 2, and fills the header and rows from the parsed reply.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.LearnDetailScheduleAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnScheduleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnScheduleData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ScheduleDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.welvenia.teach.android.course.mvp.tool.utils.LatelyUseFunctionUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习详细进度
 */
public class LearnDetailScheduleAty extends BaseRequActivity {
    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tpb_process)
    TextProgressBar tpbProcess;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Student id passed in by the teacher-side caller; sent to the server only when jumpType is 2.
     */
    private String uid = "";
    private String tid;
    private int jumpType;
    /**
     * Initial backing list given to the adapter; the code never adds to it, and replies reach the
     * adapter through setNewData instead.
     */
    List<ScheduleDetailBean> data = new ArrayList<>();
    private LearnDetailScheduleAdp adapter;

    @Override
    public int setContentView() {
        return R.layout.aty_learn_detail_schedule;
    }

    @Override
    public void initView() {
        //1：学生模块需要的详细进度，2：老师模块跳转过来的详细进度
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        //老师模块下 带过来的学生uid
        uid = getIntent().getBundleExtra("bundle").getString("uid");
        initTitle();
        initViewVisible();
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Any jumpType other than 1, including 0 from a missing key, gets the detail-progress
        // title and the visible header.
        if (jumpType == 1) {
            headLayoutModel.setTitle("学习任务详情");
        } else {
            headLayoutModel.setTitle("详细进度");
        }
        // getData's callback writes to this adapter, so it has to exist before a reply arrives.
        adapter = new LearnDetailScheduleAdp(R.layout.item_learn_detail_schedule, data);
        adapter.setJumpType(jumpType);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_color), 1));
        recycleview.setAdapter(adapter);
    }

    /**
     * Both branches set all four header views, so the result does not depend on their visibility
     * in the layout.
     */
    private void initViewVisible() {
        if (jumpType == 1) {
            tvName.setVisibility(View.GONE);
            ivHeadIcon.setVisibility(View.GONE);
            tpbProcess.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else{
            tvName.setVisibility(View.VISIBLE);
            ivHeadIcon.setVisibility(View.VISIBLE);
            tpbProcess.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // The dialog opened here is closed in each callback path: login, noLogin and onFailure.
        showDialog();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("tid", tid);
        if (jumpType == 2) {
            hashMap.put("uid", uid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, Api.LEARN_DETAIL_SCHEDULE, hashMap, new IsLoginCallback() {
            @Override
            public void login(String res) {
                YLWLog.e("返回:" + res);
                dissMissDialog();
                // A null parse result, or a null data object inside it, leaves the screen as it
                // was apart from the closed dialog.
                LearnScheduleData learnScheduleData = gsonUtil.fromJson(res, LearnScheduleData.class);
                if (learnScheduleData != null) {
                    LearnScheduleBean learnScheduleBean = learnScheduleData.getData();

                    if (learnScheduleBean != null) {
                        if (jumpType == 2) {
                            //老师查看详情界面顶部进度条
                            int progress = learnScheduleBean.getProgress();
                            ImageLoadUtils.load(mContext, ivHeadIcon, learnScheduleBean.getPhoto());
                            tvName.setText(learnScheduleBean.getUname());

                            // Zero shows the not-started label and leaves the bar's value
                            // unchanged; any other value goes to the bar and the label, e.g. 45
                            // sets the bar to 45 and the text to 已学习45%.
                            if (progress == 0) {
                                tpbProcess.setTextChange("未开始");
                            } else {
                                tpbProcess.setProgress(progress);
                                tpbProcess.setTextChange("已学习" + progress + "%");
                            }
                        }
                        List<ScheduleDetailBean> dataList = learnScheduleBean.getDetail();
                        // When isListNull reports the detail list as absent, the adapter keeps
                        // whatever rows it had.
                        if (!isListNull(dataList)) {
                            adapter.setNewData(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
