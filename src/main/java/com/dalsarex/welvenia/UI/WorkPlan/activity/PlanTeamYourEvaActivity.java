/*
 * Collects a rating of another team member's plan and posts it as JSON. The launching bundle
 * supplies the position, user id and task id. Two seek bars keep the progress and quality values
 * as strings, and the text field can be filled from a picker screen that answers with an
 * UpdateEvent over EventBus. On submit, the values are packed into a single ReBean inside the
 * request bean. On success the screen posts NotificationRefreshDataEvent and closes; on failure it
 * stays open.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.LogUtil;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubmitReEvaluationBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateEvent;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.IndicatorSeekBarPlus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanTeamYourEvaActivity extends BaseRequActivity implements View.OnClickListener {
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.sb_quality)
    IndicatorSeekBarPlus sbQuality;
    @BindView(R.id.sb_progress)
    IndicatorSeekBarPlus sbProgress;
    @BindView(R.id.et_txt)
    EditText etTxt;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Request body: uid is set once in initView, and data is rebuilt on each submit.
     */
    private SubmitReEvaluationBean mSubmitReEvaluationBean;
    private List<SubmitReEvaluationBean.ReBean> data;
    /**
     * One entry reused across submits; its fields are overwritten each time rather than a new
     * entry being created.
     */
    private SubmitReEvaluationBean.ReBean mReBean;


    /**
     * Not used by this screen except to forward to the picker.
     */
    private int mPosition;
    private String mUserid = "";
    private String tid = "";
    /**
     * These hold the bar values as decimal strings and stay empty until the matching bar reports a
     * change.
     */
    private String selfprogress = "";
    private String selfqulity = "";
    private String remark = "";

    /**
     * The beans are built here so initView can write tid and uid into them before any click.
     */
    public PlanTeamYourEvaActivity() {
        mSubmitReEvaluationBean = new SubmitReEvaluationBean();
        data = new ArrayList<>();
        mReBean = new SubmitReEvaluationBean.ReBean();
    }

    @Override
    public int setContentView() {
        return R.layout.aty_your_evaluation;
    }

    @Override
    public void initView() {
        // Makes the window fill the screen width while keeping only the height its content needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extra named "bundle" must hold position, userid and tid; a missing position fails
        // when the null Integer is unboxed.
        mPosition = (Integer) getIntent().getBundleExtra("bundle").getSerializable("position");
        mUserid = (String) getIntent().getBundleExtra("bundle").getSerializable("userid");
        tid = (String) getIntent().getBundleExtra("bundle").getSerializable("tid");
        mReBean.setTid(tid);
        mSubmitReEvaluationBean.setUid(mUserid);
        imgDelete.setOnClickListener(this);
        llEdt.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        ViewUtil.setEditTextFilterInputMaxLength(this, etTxt, 200);

        // Matches the label to the bar's starting value before any change arrives.
        sbProgress.setText("0%");
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // For example, i = 35 stores "35" and shows "35%".
                selfprogress = String.valueOf(i);
                sbProgress.setText(i + "%");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbQuality.setText("0分(不合格)");
        sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                selfqulity = String.valueOf(i);
                // The score is mapped to a band label, e.g. 73 falls in 61–80 and shows "73分(合格)".
                // A value above 120 leaves the old label in place, though selfqulity still
                // updates.
                if (i >= 0 && i <= 40) {
                    sbQuality.setText(i + "分(不合格)");
                } else if (i >= 41 && i <= 60) {
                    sbQuality.setText(i + "分(有待跟进)");

                } else if (i >= 61 && i <= 80) {
                    sbQuality.setText(i + "分(合格)");
                } else if (i >= 81 && i <= 100) {
                    sbQuality.setText(i + "分(优秀)");
                } else if (i >= 101 && i <= 120) {
                    sbQuality.setText(i + "分(卓越)");
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while ViewUtil.isFastDoubleClick reports true, so a rapid second tap
        // cannot send a second request.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_delete:
                    finish();
                    break;
                case R.id.ll_edt:

                    // The position goes to the picker, which reports its choice back through
                    // UpdateEvent.
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", mPosition);
                    NewIntentUtil.ParamtoNewActivity(this, CommonlyUsedEvaluateActivity.class, bundle);


                    break;
                case R.id.tv_submit:

                    // Surrounding whitespace is removed, so a blank field is sent as an empty
                    // remark.
                    remark = etTxt.getText().toString().trim();
                    mReBean.setRemark(remark);
                    mReBean.setSelfprogress(selfprogress);
                    mReBean.setSelfqulity(selfqulity);
                    // Clearing first keeps exactly one entry even after a failed submit is
                    // retried.
                    data.clear();
                    data.add(mReBean);
                    mSubmitReEvaluationBean.setData(data);
                    submit(true);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 回填选中的常用评价文本
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(UpdateEvent event) {
        // The picked text replaces whatever was typed.
        if (null != event) {
            event.getPostion();
            remark = event.getTxt();
            etTxt.setText(remark);
            if (!TextUtils.isEmpty(remark)) {
                // Places the cursor after the filled text; it is skipped for empty text.
                etTxt.setSelection(remark.length());
            }
        }

    }

    /**
     * 提交评价
     */
    private void submit(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }
        LogUtil.d("Dev mSubmitReEvaluationBean="+mSubmitReEvaluationBean.toString());
        String url = "https://teach-server.example:32070/teach/work/evaluationothersubmit";
        // The request body is serialized with the gson instance from the base activity.
        ToolsUtil.postToJson(this, url, gson.toJson(mSubmitReEvaluationBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // The success handling runs on the main thread because it touches the dialog and
                // the activity, and then finishes the screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功");
                        // Lets other screens listening for this event reload their data.
                        EventBus.getDefault().post(new NotificationRefreshDataEvent());
                        finish();
                    }
                });


            }

            @Override
            public void onFailure(String msg) {
                // The activity and its beans stay as they are, so the user can submit again.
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

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart and removal only in onDestroy. This keeps the screen
        // subscribed while the picker covers it, so the UpdateEvent still arrives. The check
        // prevents a second registration when onStart runs again on return.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
