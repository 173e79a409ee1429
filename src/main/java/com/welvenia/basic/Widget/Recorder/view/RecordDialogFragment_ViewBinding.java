/*
 * Binds a recording dialog's views to the fragment's fields and sends clicks on its cancel and
 * send views to the fragment's onViewClicked method. The constructor looks up each view by id and
 * throws if one is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can later remove their listeners. unbind works once; a second call throws.
 */
package com.welvenia.basic.Widget.Recorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class RecordDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private RecordDialogFragment target;

    /**
     * Held only so unbind can detach this view's listener.
     */
    private View cancelClickView;

    private View sendClickView;

    @UiThread
    public RecordDialogFragment_ViewBinding(RecordDialogFragment target, View source) {
        this.target = target;

        target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
        target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
        target.tvStartRecording = Utils.findRequiredViewAsType(source, R.id.tv_start_recording, "field 'tvStartRecording'", TextView.class);
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
        View view;
        // One lookup serves both the field and the listener, so the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so one handler serves both cancel and send.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordDialogFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecording = null;
        target.tvRecordTime = null;
        target.tvStartRecording = null;
        target.waveView = null;
        target.tvCancel = null;
        target.tvSend = null;

        // Removing the listeners drops their references back to the fragment.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
