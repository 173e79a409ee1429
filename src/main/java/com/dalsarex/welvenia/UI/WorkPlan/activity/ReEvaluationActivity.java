/*
 * Shows a review-evaluation screen for one team member: it reads the member and task ids from the
 * launching intent's "bundle" extra, fills the header, then posts the comma-joined task ids and
 * shows the returned tasks in a list adapter. The user scores each task in the list. Remark text
 * arrives through UpdateEvent on the EventBus. On submit, every row is checked for both scores,
 * then all rows are posted as one JSON payload. Success broadcasts NotificationRefreshDataEvent
 * and closes the screen.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ReEvaBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ReEvaSubmitBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateEvent;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.ReEvaluationAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 复盘评价
 */
@Deprecated
public class ReEvaluationActivity extends BaseRequActivity {


    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_user_head_ico)
    RImageView imgUserHeadIco;
    @BindView(R.id.tv_title_people_name)
    TextView tvTitlePeopleName;
    @BindView(R.id.tv_title_job_name)
    TextView tvTitleJobName;
    @BindView(R.id.total_progress)
    TextProgressBar totalProgress;

    /**
     * Evaluated user ids taken as a ready-made string from the bundle's "data_userid" entry; sent
     * unchanged as the uid of the submit payload.
     */
    private String mStrUserids = "";
    /**
     * Task ids joined with commas in getData from mUid; posted as the "tids" parameter when the
     * list is loaded.
     */
    private String mStrUids = "";
    /**
     * Start and end times come from the bundle and are only copied into the submit payload.
     */
    private String mStrartTime = "";
    private String mEndTime = "";
    private ArrayList<String> mUserid;
    private ArrayList<String> mUid;
    private ReEvaluationAdapter mAdapter;
    private ReEvaBean mReEvaBean;
    private List<ReEvaBean.DataBean> mData;
    private PlanTeamBean mPlanTeamBean;
    /**
     * Rows of the submit payload, kept across submits; submitData clears it first, so a retry
     * after a failed post does not send duplicated rows.
     */
    private ArrayList<ReEvaSubmitBean.InnerBean> mReEvaSubmitBeans = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_re_evaluation;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("复盘评价");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        mAdapter = new ReEvaluationAdapter(this);
        mLv.setAdapter(mAdapter);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive too soon after the previous one are dropped, so one press
                // cannot start two submit requests.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                submitData();
            }
        });
    }

    @Override
    public void getData() {
        // Expects the launching intent to carry a Bundle extra named "bundle"; every read below
        // goes through it.
        mStrartTime = (String) getIntent().getBundleExtra("bundle").getSerializable("strartTime");
        mEndTime = (String) getIntent().getBundleExtra("bundle").getSerializable("endTime");
        mUid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("data_uid");
        mStrUserids = (String) getIntent().getBundleExtra("bundle").getSerializable("data_userid");
        mPlanTeamBean = (PlanTeamBean) getIntent().getBundleExtra("bundle").getSerializable("data_bean");
        if (mPlanTeamBean != null) {
            ImageLoadUtils.load(this, imgUserHeadIco, mPlanTeamBean.getImg());
            tvTitlePeopleName.setText(mPlanTeamBean.getRealname());
            String pname = mPlanTeamBean.getPname();
            tvTitleJobName.setText(mPlanTeamBean.getPname());
            // The progress string is expected as a whole number with a percent sign, e.g. "75%"
            // becomes 75 for the bar, while the bar text keeps "75%".
            totalProgress.setProgress(Integer.parseInt(mPlanTeamBean.getUprogress().replace("%", "")));
            totalProgress.setTextChange(mPlanTeamBean.getUprogress());
        }
        // The list request is only made when task ids were passed; e.g. ["3","7","9"] joins to
        // "3,7,9" with no trailing comma.
        if (mUid != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mUid.size(); i++) {
                stringBuilder.append(mUid.get(i));
                if (i != mUid.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            mStrUids = stringBuilder.toString();
            Log.d("xxff", "getData: ------" + stringBuilder.toString());
            getListData();
        }
    }

    /**
     * Loads the tasks to evaluate; the loading dialog is dismissed in every callback branch
     * (success, not logged in, failure).
     */
    private void getListData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("tids", mStrUids);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/educiotteach/work/toevaluationother",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        mReEvaBean = gson.fromJson(returnStr, ReEvaBean.class);
                        if (mReEvaBean != null) {
                            mData = mReEvaBean.getData();
                            // A null or empty result leaves the adapter as it was, so nothing is
                            // shown rather than clearing rows.
                            if (mData != null && mData.size() != 0) {
                                mAdapter.setData(mReEvaBean.getData());
                            }
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Appends remark text sent from elsewhere to the row at the event's position. The existing
     * remark is treated as empty when blank, e.g. "good" plus " work" gives "good work". The whole
     * list is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(UpdateEvent event) {
        if (event != null) {
            int postion = event.getPostion();
            String txt = event.getTxt();
            ReEvaBean.DataBean dataBean = (ReEvaBean.DataBean) mAdapter.getData().get(postion);
            dataBean.setRemark((TextUtils.isEmpty(dataBean.getRemark()) ? "" : dataBean.getRemark()) + txt);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Validates, then submits the evaluations held in the adapter's rows; with no rows nothing
     * happens and no dialog is shown.
     */
    private void submitData() {
        List<ReEvaBean.DataBean> data = mAdapter.getData();
        if (data != null && data.size() != 0) {
            // Stops at the first row missing a score and names it 1-based; e.g. if the second row
            // lacks a progress score, the toast says row 2 and nothing is posted.
            for (int i = 0; i < data.size(); i++) {
                ReEvaBean.DataBean dataBean = data.get(i);
                String otherprogress = dataBean.getOtherprogress();
                String selfqulity = dataBean.getSelfqulity();
                if (TextUtils.isEmpty(otherprogress)) {
                    MyApp.getInstance().ShowToast("第 " + (i + 1) + " 条任务进度评价未评分");
                    return;
                }
                if (TextUtils.isEmpty(selfqulity)) {
                    MyApp.getInstance().ShowToast("第 " + (i + 1) + " 条任务质量评价未评分");
                    return;
                }
            }
            // The dialog is only shown once validation has passed, so the early returns above
            // never leave it open.
            showDialog();
            if (mReEvaSubmitBeans.size() != 0) {
                mReEvaSubmitBeans.clear();
            }
            ReEvaSubmitBean reEvaSubmitBean = new ReEvaSubmitBean();
            for (int i = 0; i < data.size(); i++) {
                ReEvaSubmitBean.InnerBean innerBean = new ReEvaSubmitBean.InnerBean();
                ReEvaBean.DataBean dataBean = data.get(i);
                innerBean.setTid(dataBean.getTid());
                // Each row's otherprogress value is sent in the selfprogress field; blank remarks
                // become "" so the JSON always carries the key.
                innerBean.setSelfprogress(TextUtils.isEmpty(dataBean.getOtherprogress()) ? "0.0" : dataBean.getOtherprogress());
                innerBean.setSelfqulity(TextUtils.isEmpty(dataBean.getSelfqulity()) ? "0.0" : dataBean.getSelfqulity());
                innerBean.setRemark(TextUtils.isEmpty(dataBean.getRemark()) ? "" : dataBean.getRemark());
                mReEvaSubmitBeans.add(innerBean);
            }
            reEvaSubmitBean.setUid(mStrUserids);
            reEvaSubmitBean.setStart(mStrartTime);
            reEvaSubmitBean.setEnd(mEndTime);
            reEvaSubmitBean.setData(mReEvaSubmitBeans);

            ToolsUtil.postToJson(this, "https://api.school.example:32070/educiotteach/work/evaluationothersubmit",
                    gson.toJson(reEvaSubmitBean), new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            // Both callbacks hop to the main thread before touching the dialog,
                            // toasts or finish().
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    MyApp.getInstance().ShowToast("提交成功");
                                    // Listeners are told to reload before this screen closes; a
                                    // failed post keeps the screen open with the user's scores
                                    // intact.
                                    EventBus.getDefault().post(new NotificationRefreshDataEvent());
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String err) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    MyApp.getInstance().ShowToast("提交失败");
                                }
                            });
                        }
                    });
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times over the activity's life, so registration is guarded to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onStart, so a destroyed activity stops
        // receiving UpdateEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null until this call returns.
        ButterKnife.bind(this);
    }
}
