/*
 * A menu for one abnormal punch-card day that shares the exception layout and also shows a date
 * line. Clicks on the four items reach onClick, which closes the dialog first. Business trip,
 * leave and cancel go straight to the listener. Replace card first asks the server for permission
 * through TeachApiService and calls onReplaceCard only when an acceptable answer arrives. The
 * listener must be set before the tap, because onClick returns early without it and then no
 * request is made.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

/**
 * 处理考勤异常: for one abnormal punch-card day it offers replace card (补卡, after asking the server
 * whether the user may still apply), business trip (出差), leave (请假) or cancel.
 */
public class HandleExceptionDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView tvReplaceTimes;
        /**
         * Null until setOnDialogCallBackListner is called; checkReplaceCard captures it at the
         * moment of the tap.
         */
        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.teach_dialog_attendance_exception);
            tvReplaceTimes = findViewById(R.id.tv_replace_times);
            findViewById(R.id.item_replace_card).setOnClickListener(this);
            findViewById(R.id.item_business_trip).setOnClickListener(this);
            findViewById(R.id.item_attendance_leave).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        /** The abnormal day (its title) and the date or time it concerns. */
        public Builder setDateAndCount(String date, String count) {
            // The line is made visible here instead of relying on the layout, so it shows once
            // this setter has run.
            tvReplaceTimes.setVisibility(View.VISIBLE);
            // With count null only the date shows. Otherwise date A and count B give A, a line
            // break, then B.
            tvReplaceTimes.setText(count == null ? date : date + "\n" + count);
            return this;
        }

        /** Shows or hides the replace-card (补卡) option. */
        public Builder setSignCardVisible(int visibility) {
            // Takes a View constant such as View.GONE. Hiding the item also means a tap can no
            // longer reach checkReplaceCard.
            findViewById(R.id.item_replace_card).setVisibility(visibility);
            return this;
        }

        public Builder setOnDialogCallBackListner(OnDialogCallBackListner listener) {
            this.onDialogCallBackListner = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Because the dialog is dismissed before the callback, the replace-card request still
            // runs after the dialog is gone.
            dismiss();
            if (onDialogCallBackListner == null) {
                return;
            }
            if (id == R.id.item_replace_card) {//补卡
                checkReplaceCard();
            } else if (id == R.id.item_business_trip) {//出差
                onDialogCallBackListner.onTravelApply();
            } else if (id == R.id.item_attendance_leave) {//请假
                onDialogCallBackListner.onAttendanceLeave();
            } else if (id == R.id.tv_cancel) {
                onDialogCallBackListner.onCancel();
            }
        }

        /** Status 1 may apply (empty message); any other status hands on the server's reason. */
        private void checkReplaceCard() {
            // The listener is copied into a final local for the anonymous observer, so a later
            // setOnDialogCallBackListner does not change who receives this answer.
            final OnDialogCallBackListner listener = onDialogCallBackListner;
            // The answer comes back through ResultObserver.onResult. Only onResult is overridden
            // here, so request failures are left to ResultObserver.
            XRetrofit.create(TeachApiService.class)
                    .getCardReplaceAuthority()
                    .compose(RxSchedulers.<BaseResponse<AuthorityBean>>observable())
                    .subscribe(new ResultObserver<BaseResponse<AuthorityBean>>() {
                        @Override
                        protected void onResult(BaseResponse<AuthorityBean> response) {
                            // A null response, a status other than 200 or a null body calls no
                            // listener method.
                            if (response == null || response.status != 200 || response.data == null) {
                                return;
                            }
                            AuthorityBean data = response.data;
                            listener.onReplaceCard(data.status == 1 ? "" : data.msg);
                        }
                    });
        }

        public interface OnDialogCallBackListner {
            void onReplaceCard(String msg);

            void onTravelApply();

            void onAttendanceLeave();

            void onCancel();
        }
    }
}
