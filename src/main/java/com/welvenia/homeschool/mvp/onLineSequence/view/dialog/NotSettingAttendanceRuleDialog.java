/*
 * Builds a two-button prompt dialog with a title, content text and a separator line, whose views
 * are filled into @BindView fields by the matching binding class. The setters write straight to
 * those fields, so they can only run after the binding has filled them. Each button's callback can
 * come from setLeftListener/setRightListener or from setBtLeftText/setBtRightText, and whichever
 * is called last wins. A click only forwards to the stored callback; the dialog stays open until
 * closeDailog is called.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.dialog;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * 未设置考勤规则
 */
public class NotSettingAttendanceRuleDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.bt_left)
        Button mBtLeft;
        @BindView(R.id.tv_line)
        TextView mTvLine;
        @BindView(R.id.bt_right)
        Button mBtRight;//右侧按钮

        /**
         * Either listener may be null, in which case a click on that button does nothing.
         */
        OnClickRightListener mRightListener;
        OnClickLeftListener mLeftListener;

        public void setRightListener(OnClickRightListener listener){
            mRightListener =listener;
        }

        public void setLeftListener(OnClickLeftListener listener){
            mLeftListener =listener;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_not_setting_attendance_rule);
        }

        public Builder setTitle(@StringRes int resId) {
            mTvTitle.setText(resId);
            return this;
        }

        public Builder setTitle(String string) {
            mTvTitle.setText(string);
            return this;
        }

        public Builder setContent(@StringRes int resId) {
            mTvContent.setText(resId);
            return this;
        }

        public Builder setContent(String string) {
            mTvContent.setText(string);
            return this;
        }

        public Builder showTitle(boolean b) {
            mTvTitle.setVisibility(b?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder showContent(boolean b) {
            mTvContent.setVisibility(b?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder setContentColor(int color) {
            mTvContent.setTextColor(color);
            return this;
        }

        /**
         * Replaces any listener set earlier through setLeftListener, and a null l turns the left
         * button's click into a no-op.
         */
        public Builder setBtLeftText(@StringRes int resId, OnClickLeftListener l) {
            mBtLeft.setText(resId);
            mLeftListener = l;
            return this;
        }

        public Builder setBtRightText(@StringRes int resId, OnClickRightListener l) {
            mBtRight.setText(resId);
            mRightListener = l;
            return this;
        }

        /**
         * The separator follows the left button's visibility; showRight never touches it, so
         * hiding only the right button leaves the line visible.
         */
        public Builder showLeft(boolean b) {
            mBtLeft.setVisibility(b ? View.VISIBLE : View.GONE);
            mTvLine.setVisibility(b?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder showRight(boolean b) {
            mBtRight.setVisibility(b ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Dispatches on the view id; an id other than these two falls through the switch and is
         * ignored.
         */
        @OnClick({R.id.bt_left, R.id.bt_right})
        public void onViewOnClicked(View v) {
            switch (v.getId()){
                case R.id.bt_left:
                    if (mLeftListener!=null){
                        mLeftListener.onClick(v);
                    }
                    break;
                case R.id.bt_right:
                    if (mRightListener!=null){
                        mRightListener.onClick(v);
                    }
                    break;
            }
        }

        /**
         * Button callbacks never dismiss the dialog themselves, so a callback calls this when the
         * dialog should close.
         */
        public void closeDailog(){
            dismiss();
        }
    }

    /**
     * Left and right use separate interfaces with the same method, so the same handler can be
     * given to both buttons only if it implements both.
     */
    public interface OnClickRightListener{
        void onClick(View v);
    }

    public interface OnClickLeftListener{
        void onClick(View v);
    }
}
