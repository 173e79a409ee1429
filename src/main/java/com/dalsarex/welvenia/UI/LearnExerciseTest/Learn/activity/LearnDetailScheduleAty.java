/*
 * Shows the step-by-step schedule of one learning task as a list. When opened with jumpType 2, it
 * also shows the learner's avatar, name and progress bar above the list. initView reads jumpType,
 * tid and uid from the intent's "bundle" extra, then sets the title, attaches the adapter over the
 * data list and toggles the header views. getData posts tid, plus uid in mode 2, and fills the
 * header and list from the parsed reply. jumpType 1 hides the header, and any other value shows
 * it, but the header is only filled when jumpType is 2.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.LearnDetailScheduleAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnScheduleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnScheduleData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ScheduleDetailBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 详细进度界面
 */

public class LearnDetailScheduleAty extends BaseRequActivity {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tpb_process)
    TextProgressBar tpbProcess;
    @BindView(R.id.view)
    View view;

    /**
     * Mode flag from the launching bundle; it picks the title, header visibility, request
     * parameters and adapter mode.
     */
    private int jumpType;
    private String tid;
    private LearnDetailScheduleAdp adapter;
    /**
     * Handed to the adapter when it is built, and later replaced through setNewData with the
     * server's detail list.
     */
    List<ScheduleDetailBean> data = new ArrayList<>();
    /**
     * Starts empty and is overwritten in initView by the bundle value; it is only sent to the
     * server when jumpType is 2.
     */
    private String uid="";

    @Override
    public int setContentView() {
        return R.layout.aty_learn_detail_schedule;
    }

    @Override
    public void initView() {
        // All three values come from the same "bundle" extra and must be read before initTitle and
        // initViewVisible, because both branch on jumpType.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        uid = getIntent().getBundleExtra("bundle").getString("uid");
        initTitle();
        initViewVisible();
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        if (jumpType == 1) {
            mHeadLayoutModel.setTitle("学习任务详情");
        } else {
            mHeadLayoutModel.setTitle("详细进度");
        }

        // The adapter receives jumpType as well, so its rows can render differently for the
        // task-detail mode and the progress mode.
        adapter = new LearnDetailScheduleAdp(R.layout.item_learn_detail_schedule, data);
        adapter.setJumpType(jumpType);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new CommItemDecoration(mContext,1,this.getResources().getColor(R.color.line_color),1));
        recycleview.setAdapter(adapter);
    }

    /**
     * The avatar, name, progress bar and the view below them form the learner header, which is
     * hidden or shown as one group.
     */
    private void initViewVisible() {
        if (jumpType == 1) {
            tvName.setVisibility(View.GONE);
            ivHeadIcon.setVisibility(View.GONE);
            tpbProcess.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            ivHeadIcon.setVisibility(View.VISIBLE);
            tpbProcess.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // The dialog opened here is dismissed in each of the three callback branches: success, not
        // logged in and failure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        // The learner id is only needed in mode 2, which is the only mode that shows that
        // learner's photo, name and progress.
        if(jumpType==2){
            map.put("uid",uid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/course/query/learn/detail/schedule", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回:" + returnStr);
                dissMissDialog();
                // If parsing yields no object, or the object has no data, the dialog is already
                // gone and the screen keeps its current contents.
                LearnScheduleData ldata = gsonUtil.fromJson(returnStr, LearnScheduleData.class);
                if (ldata != null) {
                     LearnScheduleBean data = ldata.getData();
                    if (data != null) {
                        if (jumpType == 2) {
                            int progress = data.getProgress();
                            ImageLoadUtils.load(mContext,ivHeadIcon,data.getPhoto());
                            tvName.setText(data.getUname());
                            // A progress of 0 leaves the bar untouched and shows the not-started
                            // label. A value such as 45 sets the bar to 45 and the label to the
                            // studied text followed by "45%".
                            if (progress == 0) {
                                tpbProcess.setTextChange("未开始");
                            } else {
                                tpbProcess.setProgress(progress);
                                tpbProcess.setTextChange("已学习" + progress + "%");
                            }
                        }
                        List<ScheduleDetailBean> detail = data.getDetail();
                        // When isListNull is true, the adapter keeps its current rows instead of
                        // being cleared.
                        if (!isListNull(detail)) {
                            adapter.setNewData(detail);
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
            public void onFailure(String err) {
                // The error text from the request layer is shown to the user as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
