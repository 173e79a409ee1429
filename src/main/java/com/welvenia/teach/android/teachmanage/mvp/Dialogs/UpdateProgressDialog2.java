/*
 * Builds a progress-update dialog on the shared dialog-fragment builder. A seek bar limited to
 * 0-100 drives a percent label, an optional text box takes a description, and confirm or cancel go
 * through onClick. On confirm the listener gets the description text and the seek bar value as a
 * string. The task id is only stored for the caller to read back. When auto-dismiss is on, the
 * dialog closes before the listener runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Asks for a task's new progress (0-100, by a seek bar) and, when shown, a description of the
 * progress; confirm hands both to the listener.
 */
public final class UpdateProgressDialog2 {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        /**
         * True by default; when false, the listener must dismiss the dialog itself.
         */
        private boolean mAutoDismiss = true;
        /**
         * Kept for the caller only; nothing in this builder reads it.
         */
        private String mTaskId;

        private final SeekBar mSeekBar;
        private final TextView mProgressView;
        private final EditText mDesView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_update_progress);
            mSeekBar = findViewById(R.id.sb_progress);
            mProgressView = findViewById(R.id.tv_progress);
            mDesView = findViewById(R.id.et_des);
            mCancelView = findViewById(R.id.tv_cancel);
            mConfirmView = findViewById(R.id.tv_confirm);
            // Caps the bar, so getProgress, and therefore the value sent on confirm, is never
            // above 100.
            mSeekBar.setMax(100);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Keeps the label in step with the bar for both drags and set values; for
                    // example, 42 shows as 42%.
                    mProgressView.setText(progress + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        /** The current progress, a whole number from 0 to 100 as text; anything else counts 0. */
        public Builder setProgress(String progress) {
            int value = 0;
            try {
                // Clamps after parsing: "150" gives 100 and "-5" gives 0. "12.5", "abc" or null
                // throw NumberFormatException and leave the value at 0.
                value = Math.max(0, Math.min(100, Integer.parseInt(progress)));
            } catch (NumberFormatException ignored) {
            }
            mSeekBar.setProgress(value);
            // The label is also set here, so it shows the value even when the bar's change
            // callback does not fire.
            mProgressView.setText(value + "%");
            return this;
        }

        public Builder setTaskId(String taskId) {
            mTaskId = taskId;
            return this;
        }

        public String getTaskId() {
            return mTaskId;
        }

        public Builder setShowDes(boolean show) {
            // A hidden text box still counts on confirm: its text, possibly empty, is still sent
            // as the description.
            mDesView.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                // Progress is sent as text; for example, a bar at 75 sends "75". The description
                // is whatever the box holds, or empty if nothing was typed.
                mListener.onConfirm(getDialog(), mDesView.getText().toString(), String.valueOf(mSeekBar.getProgress()));
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String des, String progress);

        /**
         * Unlike MessageDialog's listener, this one has no default, so every listener must
         * implement cancel.
         */
        void onCancel(BaseDialog dialog);
    }
}
