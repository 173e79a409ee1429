/*
 * Builds a non-cancelable dialog, on top of MyDialogFragment.Builder, that shows a title and a
 * time. Each of its two buttons calls the listener registered for it, or dismisses the dialog when
 * none was set. A caller that registers a listener therefore takes over closing the dialog and
 * must call closeDialog itself. Every setter returns the Builder, so calls can be chained.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * The punch-card result (e.g. 上班打卡成功 and its time), with "check statistics" and "back" buttons.
 */
public class AttendancePunchCardStateDialog {

    public interface OnClickCheckStatisticsListener {
        void onclick(View view);
    }

    public interface OnClickBackListener {
        void onclick(View view);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private final TextView tvPunchCardTitle;
        private final TextView tvPunchCardTime;
        private OnClickCheckStatisticsListener statisticsListener;
        private OnClickBackListener backListener;

        /**
         * The content view is set before any lookup because findViewById only finds views after
         * the layout is in place. setCancelable(false) stops back presses and outside taps from
         * closing the dialog, which leaves the two buttons as the ways out.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_punch_card_state);
            setCancelable(false);
            tvPunchCardTitle = findViewById(R.id.tv_punch_card_title);
            tvPunchCardTime = findViewById(R.id.tv_punch_card_time);
            findViewById(R.id.tv_check_statistics).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, not at construction, so a listener
                    // set after the Builder is created still takes effect.
                    if (statisticsListener != null) statisticsListener.onclick(v);
                    else dismiss();
                }
            });
            findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backListener != null) backListener.onclick(v);
                    else dismiss();
                }
            });
        }

        public Builder setTvPunchCardTitle(String title) {
            tvPunchCardTitle.setText(title);
            return this;
        }

        /**
         * This overload takes a string resource id; an int that is not a valid resource id makes
         * setText throw Resources.NotFoundException.
         */
        public Builder setTvPunchCardTitle(int resId) {
            tvPunchCardTitle.setText(resId);
            return this;
        }

        public Builder setTvPunchCardTime(String time) {
            tvPunchCardTime.setText(time);
            return this;
        }

        public Builder setStatisticsListener(OnClickCheckStatisticsListener listener) {
            this.statisticsListener = listener;
            return this;
        }

        public Builder setBackListener(OnClickBackListener listener) {
            this.backListener = listener;
            return this;
        }

        /**
         * This is needed when a listener is registered, because the click handler then no longer
         * dismisses the dialog on its own.
         */
        public void closeDialog() {
            dismiss();
        }
    }
}
