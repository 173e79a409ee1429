/*
 * Records a voice note through a RecorderHelper and reflects its callbacks in the dialog. The
 * start button begins a recording. The helper's callbacks then swap the labels, update the time
 * text and feed samples to the wave. The send flag decides what the stop callback does: when set,
 * it passes seconds and path to OnCompleteCallBack and dismisses. onDismiss stops any recording
 * still running with send cleared. In that case OnCancelInterface is told, so each close ends with
 * exactly one of the two listeners, when set.
 */
package com.welvenia.basic.Widget.Recorder.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.Recorder.RecorderHelper;

/**
 * Dialog that records a voice note: tap "start" to record (time and wave shown), "send" stops and
 * hands the length (s) and file to OnCompleteCallBack, "cancel" (or closing the dialog unsent)
 * stops and tells OnCancelInterface.
 */
public class RecordDialogFragment extends DialogFragment implements RecorderHelper.OnOutsideUseStatusListener {

    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_start_recording)
    TextView tvStartRecording;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private Unbinder unbinder;
    private RecorderHelper recorderHelper;
    /**
     * True only between a send tap and the stop callback; read by onOutsideUseStopRecording and
     * onDismiss to tell sending from cancelling.
     */
    private boolean send;
    private OnCancelInterface onCancelInterface;
    private OnCompleteCallBack onCompleteCallBack;

    public interface OnCancelInterface {
        void onCancel();
    }

    public interface OnCompleteCallBack {
        void onCallback(String duration, String outPutPath);
    }

    public static RecordDialogFragment newInstance() {
        return new RecordDialogFragment();
    }

    public void setOnCancelListener(OnCancelInterface listener) {
        onCancelInterface = listener;
    }

    public void setOnCompleteCallBack(OnCompleteCallBack callBack) {
        onCompleteCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // IdealRecorder is initialised with the dialog's context before the helper is built on the
        // next line.
        IdealRecorder.init(inflater.getContext());
        recorderHelper = new RecorderHelper.Builder().init().setStatusListener(this).create();
        // Hidden until onOutsideUseStartRecording swaps it with the start button.
        tvRecording.setVisibility(View.GONE);
        tvStartRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recorderHelper.isRecording()) {
                    // Clears any earlier send and the old wave bars so a new recording starts
                    // fresh.
                    send = false;
                    waveView.clear();
                    recorderHelper.startRecord();
                }
            }
        });
        return view;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            // Sending without a running recording only shows a toast; the dialog stays open.
            if (!recorderHelper.isRecording()) {
                MyApp.getInstance().ShowToast("请先录音");
                return;
            }
            send = true;
            recorderHelper.stopRecord();
        } else {
            dismiss();
        }
    }

    @Override
    public void onOutsideUseStartRecording() {
        tvStartRecording.setVisibility(View.GONE);
        tvRecording.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOutsideUseStopRecording(String filePath, int seconds) {
        // A stop without send (from onDismiss) delivers nothing and does not dismiss again.
        if (send) {
            if (onCompleteCallBack != null) {
                onCompleteCallBack.onCallback(String.valueOf(seconds), filePath);
            }
            dismiss();
        }
    }

    @Override
    public void onOutsideUseCountDownTimer(String recordTime) {
        // Callbacks can arrive after onDestroyView has unbound the views, which sets these fields
        // to null.
        if (tvRecordTime != null) {
            tvRecordTime.setText(recordTime);
        }
    }

    @Override
    public void onOutsideUseRecordData(short[] rawData, int length) {
        if (waveView != null) {
            waveView.addData(rawData, length);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing send before stopping makes the stop callback skip delivery, and makes the
        // cancel listener below fire.
        if (recorderHelper != null && recorderHelper.isRecording()) {
            send = false;
            recorderHelper.stopRecord();
        }
        if (!send && onCancelInterface != null) {
            onCancelInterface.onCancel();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
