/*
 * A menu for an abnormal punch card. The builder inflates the exception layout and routes the
 * clicks of its four items to its own onClick. After closing the dialog it forwards the chosen
 * item to an optional OnDialogCallBackListner. Only the listener decides what each choice leads
 * to, and the dialog keeps no other state.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 考勤异常处理: for an abnormal punch card it offers replace card (补卡), business trip (出差申报),
 * attendance report (考勤申报) or cancel.
 */
public class AttendanceStatisticsDialog {

    /**
     * The builder is its own click listener, so one onClick serves all four items and tells them
     * apart by view id.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.teach_dialog_attendance_exception);
            findViewById(R.id.item_replace_card).setOnClickListener(this);
            findViewById(R.id.item_business_trip).setOnClickListener(this);
            findViewById(R.id.item_attendance_leave).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        public Builder setOnDialogCallBackListner(OnDialogCallBackListner listener) {
            this.onDialogCallBackListner = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The dialog closes before the listener is checked, so a tap closes it even when no
            // listener was set.
            dismiss();
            if (onDialogCallBackListner == null) {
                return;
            }
            // The ids are compared in turn, and an id that matches none of the four calls nothing.
            if (id == R.id.item_replace_card) {
                onDialogCallBackListner.onReplaceCard();
            } else if (id == R.id.item_business_trip) {
                onDialogCallBackListner.onBusinessTrip();
            } else if (id == R.id.item_attendance_leave) {
                onDialogCallBackListner.onAttendance();
            } else if (id == R.id.tv_cancel) {
                onDialogCallBackListner.onCancel();
            }
        }

        public interface OnDialogCallBackListner {
            void onReplaceCard();

            void onBusinessTrip();

            void onAttendance();

            void onCancel();
        }
    }
}
