/*
 * Shows a window where a user scores one item's completion progress and quality with two seek bars
 * and adds a remark, then submits it as JSON. initView reads position, userid and tid from the
 * launch intent and fills the shared request beans. The seek bar listeners keep the latest slider
 * values in string fields, and onClick copies those values and the remark into the single ReBean
 * just before posting. Remark text can also be replaced through an EventBus UpdateEvent, which is
 * received while the activity is registered between onStart and onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.Widget.IndicatorSeekBarMaxPlus;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.utils.LatelyUseFunctionUtil;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitReEvaluationBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划评价
 */
public class PlanTeamYourEvaActivity extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.img_delete)
    ImageView imgDelete;         //关闭按钮
    @BindView(R.id.sb_progress)
    IndicatorSeekBarMaxPlus sbProgress;
    @BindView(R.id.sb_quality)
    IndicatorSeekBarMaxPlus sbQuality;
    @BindView(R.id.et_txt)
    EditText etTxt;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;          //提交

    private String mUserid = ""; //用户id
    private String tid = "";     //评价标识
    /**
     * mSubmitReEvaluationBean is the request body: it holds the uid plus the data list, and that
     * list only ever contains mReBean.
     */
    private SubmitReEvaluationBean mSubmitReEvaluationBean = new SubmitReEvaluationBean();
    private List<SubmitReEvaluationBean.ReBean> data = new ArrayList<>();
    private SubmitReEvaluationBean.ReBean mReBean = new SubmitReEvaluationBean.ReBean();
    /**
     * These stay "" if a slider is never moved, because they are set only in onProgressChanged; an
     * untouched slider is sent as an empty string.
     */
    private String selfprogress = "";   //完成进度
    private String selfqulity = ""; //质量
    private String remark = ""; //描述
    private int mPosition;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_your_evaluation;
    }

    @Override
    public void initView() {
        // The content uses full width but only the height it needs, so the screen opens as a
        // window rather than full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The intent must carry a Bundle extra named "bundle" containing "position". Otherwise
        // getBundleExtra returns null, or unboxing a missing Integer throws a
        // NullPointerException.
        mPosition = (Integer) getIntent().getBundleExtra("bundle").getSerializable("position");
        mUserid = (String) getIntent().getBundleExtra("bundle").getSerializable("userid");
        tid = (String) getIntent().getBundleExtra("bundle").getSerializable("tid");
        mReBean.setTid(tid);
        mSubmitReEvaluationBean.setUid(mUserid);

        imgDelete.setOnClickListener(this);
        llEdt.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        //描述限制输入200
        ViewUtil.setEditTextFilterInputMaxLength(this, etTxt, 200);

        //完成进度
        sbProgress.setText("0%");
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress value is stored, and the indicator shows it with a percent
                // sign, e.g. 35 is stored as "35" and shown as "35%".
                selfprogress = String.valueOf(progress);
                sbProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //完成质量
        sbQuality.setText("0分(不合格)");
        sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selfqulity = String.valueOf(progress);
                // The label band is picked from the score: 0–40, 41–60, 61–80, 81–100 and 101–120
                // each get their own suffix. For example, 75 falls in 61–80 and shows "75分(合格)". A
                // value outside 0–120 leaves the previous text unchanged, though selfqulity is
                // still updated.
                if (progress >= 0 && progress <= 40) {
                    sbQuality.setText(progress + "分(不合格)");
                } else if (progress >= 41 && progress <= 60) {
                    sbQuality.setText(progress + "分(有待跟进)");
                } else if (progress >= 61 && progress <= 80) {
                    sbQuality.setText(progress + "分(合格)");
                } else if (progress >= 81 && progress <= 100) {
                    sbQuality.setText(progress + "分(优秀)");
                } else if (progress >= 101 && progress <= 120) {
                    sbQuality.setText(progress + "分(卓越)");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //记录最近使用的功能
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    @Override
    public void onClick(View v) {
        // Taps that ViewUtil.isFastDoubleClick flags are ignored, so a quick double tap cannot
        // submit twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.img_delete:
                finish();
                break;
            case R.id.ll_edt:
                Bundle bundle = new Bundle();
                // Only the position is forwarded to CommonlyUsedEvaluateActivity; this screen
                // stays open beneath it.
                bundle.putInt("position", mPosition);
                NewIntentUtil.ParamtoNewActivity(this, CommonlyUsedEvaluateActivity.class, bundle);
                break;
            case R.id.tv_submit:
                remark = etTxt.getText().toString().trim();
                mReBean.setRemark(remark);
                mReBean.setSelfprogress(selfprogress);
                mReBean.setSelfqulity(selfqulity);
                // mReBean is the same object on every tap, so it is added once and just updated on
                // later tries. A resubmit after a failure therefore sends one entry with the
                // current values, not duplicates.
                if (!data.contains(mReBean)) {
                    data.add(mReBean);
                }
                mSubmitReEvaluationBean.setData(data);
                submit(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(UpdateEvent event) {
        if (event != null) {
            event.getPostion();
            // The text from the event replaces the remark box, and the cursor is moved to the end
            // when there is text, because setSelection on an empty string is not needed.
            remark = event.getTxt();
            etTxt.setText(remark);
            if (!TextUtils.isEmpty(remark)) {
                etTxt.setSelection(remark.length());
            }
        }
    }

    /***
     * 提交评价
     */
    private void submit(boolean dialog) {
        // The loading dialog is shown only when dialog is true; both callbacks dismiss it either
        // way.
        if (dialog) {
            showDialog();
        }

        YLWLog.d("Lee mSubmitReEvaluationBean=" + mSubmitReEvaluationBean.toString());

        // The callbacks post their UI work through runOnUiThread before touching the dialog, toast
        // or lifecycle.
        ToolsUtil.postToJson(this, HttpUrlUtil.GET_DATA_EVALUATION_OTHER_SUBMIT, gson.toJson(mSubmitReEvaluationBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功");
                        //发送刷新通知
                        EventBus.getDefault().post(new NotificationRefreshDataEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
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
    public void getData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run several times in one lifetime, so the check stops a second register
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens in onDestroy, so UpdateEvents still arrive while the activity is
        // stopped behind CommonlyUsedEvaluateActivity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);    // 解除注册
        }
        super.onDestroy();
    }
}
