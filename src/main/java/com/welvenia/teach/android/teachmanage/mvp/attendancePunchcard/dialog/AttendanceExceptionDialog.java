/*
 * Shows a choice dialog with three actions and a cancel. A tap on any of them calls the matching
 * listener method, when a listener is set, and then dismisses the dialog. tv_replace_times keeps
 * the state the layout gives it until setReplaceCardTimes makes it visible with the given text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceExceptionDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_replace_times)
        TextView tv_replace_times;


        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.teach_dialog_attendance_exception);
            ButterKnife.bind(context);
        }

        /**
         * Call after construction; each call makes the view visible and replaces the previous
         * text.
         */
        public void setReplaceCardTimes(String replaceCardTimes){
            tv_replace_times.setVisibility(View.VISIBLE);
            tv_replace_times.setText(replaceCardTimes);
        }

        /**
         * Every branch notifies the listener first and dismisses second, so the callback runs
         * while the dialog is still showing; without a listener a tap only closes the dialog.
         */
        @OnClick({R.id.item_replace_card, R.id.item_business_trip, R.id.item_attendance_leave, R.id.tv_cancel})
        public void onViewClicked(View view) {
            int vId = view.getId();
            if ( vId == R.id.item_replace_card ){//补卡
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onReplaceCard();
                }
                dismiss();
            }else if ( vId == R.id.item_business_trip ){//出差
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onBusinessTrip();
                }
                dismiss();
            }else if ( vId == R.id.item_attendance_leave ){//请假
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onAttendanceLeave();
                }
                dismiss();
            }else if ( vId == R.id.tv_cancel ){
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onCancel();
                }
                dismiss();
            }
        }

        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }

        /**
         * One method per tappable view; in this code only a tap on tv_cancel calls onCancel.
         */
        public interface OnDialogCallBackListner {
            void onReplaceCard();
            void onBusinessTrip();
            void onAttendanceLeave();
            void onCancel();
        }

    }

}
