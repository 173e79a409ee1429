/*
 * A two-button prompt dialog whose title, content, button labels and visibility are set through
 * chained Builder calls. Each setter writes straight into a view field, so those fields must be
 * set before any setter runs. Taps on either button reach onViewOnClicked, which passes the view
 * to the matching left or right listener. Neither tap dismisses the dialog by itself; a listener
 * calls closeDailog when it wants the dialog closed.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public class NotSettingAttendanceRuleDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        /**
         * Either listener may be null; tapping a button that has no listener does nothing.
         */
        OnClickLeftListener mLeftListener;
        OnClickRightListener mRightListener;

        @BindView(R.id.bt_left)
        Button mBtLeft;
        @BindView(R.id.bt_right)
        Button mBtRight;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_line)
        TextView mTvLine;

        public void setRightListener(OnClickRightListener rightListener) {
            mRightListener = rightListener;
        }

        public void setLeftListener(OnClickLeftListener leftListener) {
            mLeftListener = leftListener;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_not_setting_attendance_rule);
        }

        /**
         * Overloads take either a string resource id or a literal string; every setter returns
         * this for chaining.
         */
        public Builder setTitle(int resId) {
            mTvTitle.setText(resId);
            return this;
        }

        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(int resId) {
            mTvContent.setText(resId);
            return this;
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        public Builder showTitle(boolean show) {
            mTvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder showContent(boolean show) {
            mTvContent.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * The argument is used as a color value directly, not as a resource id.
         */
        public Builder setContentColor(int color) {
            mTvContent.setTextColor(color);
            return this;
        }

        /**
         * Sets the label and replaces any listener given earlier through setLeftListener; passing
         * null leaves the button without a handler.
         */
        public Builder setBtLeftText(int resId, OnClickLeftListener listener) {
            mBtLeft.setText(resId);
            mLeftListener = listener;
            return this;
        }


        /**
         * Likewise replaces any listener set through setRightListener.
         */
        public Builder setBtRightText(int resId, OnClickRightListener listener) {
            mBtRight.setText(resId);
            mRightListener = listener;
            return this;
        }

        /**
         * The divider line follows the left button, so hiding the left button also hides the
         * divider.
         */
        public Builder showLeft(boolean show) {
            mBtLeft.setVisibility(show ? View.VISIBLE : View.GONE);
            mTvLine.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Unlike showLeft, this leaves the divider as it is.
         */
        public Builder showRight(boolean show) {
            mBtRight.setVisibility(show ? View.VISIBLE : View.GONE);
            return this;
        }

        @OnClick({R.id.bt_left, R.id.bt_right})
        public void onViewOnClicked(View view) {
            // Ids other than the two buttons are ignored.
            switch (view.getId()) {
                case R.id.bt_left:
                    if (mLeftListener != null) {
                        mLeftListener.onClick(view);
                    }
                    break;
                case R.id.bt_right:
                    if (mRightListener != null) {
                        mRightListener.onClick(view);
                    }
                    break;
            }
        }


        /**
         * Public wrapper around dismiss so callers and listeners can close the dialog after
         * handling a tap.
         */
        public void closeDailog() {
            dismiss();
        }
    }

    public interface OnClickLeftListener {
        void onClick(View view);
    }

    public interface OnClickRightListener {
        void onClick(View view);
    }
}
