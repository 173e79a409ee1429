/*
 * Lets the user set a plan item's progress on a seek bar and add a description, then sends both.
 * initView reads the task id and starting percent from intent extras and ties the label to the
 * bar. Confirm posts the bar value, the trimmed description and the id as JSON, while cancel just
 * closes. Nothing is loaded, so getData is empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateProgressEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新进度: the plan item "taskid" starts at its "percent" (0-100); confirm sends the new progress
 * and the description, then reports the change (result 0x86, UpdateProgressEvent).
 */
public class UpDatePlanProgressAty extends BaseRequActivity {

    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.et_des)
    EditText etDes;

    /**
     * Read once in initView and sent unchanged as "taskId".
     */
    private String mTaskId;

    @Override
    public int setContentView() {
        return R.layout.teach_dialog_update_progress;
    }

    @Override
    public void initView() {
        mTaskId = getIntent().getStringExtra("taskid");
        // The incoming percent is clamped into the bar's range: 120 becomes 100, -5 becomes 0, and
        // a missing extra gives 0.
        int percent = Math.max(0, Math.min(100, getIntent().getIntExtra("percent", 0)));
        sbProgress.setMax(100);
        sbProgress.setProgress(percent);
        // The label is set by hand here because the listener is attached only afterwards and
        // misses this initial value.
        tvProgress.setText(percent + "%");
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, by touch or by code, updates the label, so it always shows the
                // value that will be sent.
                tvProgress.setText(progress + "%");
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

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                submitProgress();
                break;
        }
    }

    private void submitProgress() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        // The bar value is read at the moment of the click and sent as a number.
        map.put("progress", sbProgress.getProgress());
        // The description is trimmed, so one made only of spaces is sent as an empty string.
        map.put("remark", etDes.getText().toString().trim());
        showDialog();
        ToolsUtil.postToJson(this, HttpUrlUtil.UPDATE_PLAN_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // The callback result is moved onto the UI thread before the dialog and the
                // activity are touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        EventBus.getDefault().post(new UpdateProgressEvent());
                        // 0x86 is 134. The caller and any subscribers to UpdateProgressEvent can
                        // refresh from this.
                        setResult(0x86);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // On failure the screen stays open with its values, so confirm can be
                        // pressed again.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }
}
