/*
 * Builds a two-button dialog on top of MyDialogFragment.Builder, using the layout set in the
 * constructor: a title, a content text, an optional edit box, a divider and left and right
 * buttons. The chained setters change the text, colour and visibility of the bound views, so they
 * must only run once binding has filled those fields. Button clicks arrive at onViewOnClicked,
 * which passes the clicked view to whichever left or right listener was stored last, either
 * through setLeftListener/setRightListener or through setBtLeftText/setBtRightText. closeDailog
 * dismisses the dialog.
 */
package com.welvenia.homeschool.mvp.contactsbook.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public class HomeSchTeaDialog {

    /**
     * Callback for the right button, called with the clicked button view.
     */
    public interface OnClickRightListener {
        void onClick(View view);
    }

    public interface OnClickLeftListener {
        void onClick(View view);
    }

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
        Button mBtRight;
        @BindView(R.id.edit_content)
        EditText meditContent;

        /**
         * Either listener may stay null, and onViewOnClicked then ignores clicks on that button.
         */
        OnClickLeftListener mLeftListener;
        OnClickRightListener mRightListener;

        public void setRightListener(OnClickRightListener rightListener) {
            this.mRightListener = rightListener;
        }


        /**
         * Overwrites any left listener set earlier, including one passed to setBtLeftText; the
         * same holds for setRightListener.
         */
        public void setLeftListener(OnClickLeftListener leftListener) {
            this.mLeftListener = leftListener;
        }

        public Builder(FragmentActivity activity) {
            super(activity);

            // The layout must contain every id bound in the fields above, or binding throws.
            setContentView(R.layout.dialog_not_setting_attendance_rule);

        }


        /**
         * The int overload takes a string resource id, while the String overload sets the literal
         * text; setContent follows the same pattern.
         */
        public Builder setTitle(int title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(int content) {
            mTvContent.setText(content);
            return this;
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        public Builder showTitle(boolean visible) {
            mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder showContent(boolean visible) {
            mTvContent.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setContentColor(int color) {
            mTvContent.setTextColor(color);
            return this;
        }

        /**
         * Sets the label from a string resource and replaces any earlier left listener; passing
         * null makes left clicks do nothing.
         */
        public Builder setBtLeftText(int content, OnClickLeftListener leftListener) {
            mBtLeft.setText(content);
            this.mLeftListener = leftListener;
            return this;
        }

        public Builder setBtRightText(int content, OnClickRightListener rightListener) {
            mBtRight.setText(content);
            this.mRightListener = rightListener;
            return this;
        }

        /**
         * The divider tv_line is shown or hidden together with the left button, while showRight
         * leaves the divider untouched.
         */
        public Builder showLeft(boolean visible) {
            mBtLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
            mTvLine.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder showRight(boolean visible) {
            mBtRight.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder showeditcontent(boolean visible) {
            meditContent.setVisibility(visible ? View.VISIBLE : View.GONE);

            return this;
        }

        /**
         * Each call adds another MaxLengthWatcher with count as its limit, so calling it twice
         * leaves two watchers on the edit box.
         */
        public Builder imposecount(int count) {
            MaxLengthWatcher watcher = new MaxLengthWatcher(count, meditContent,  getActivity());
            meditContent.addTextChangedListener(watcher);
            return this;
        }

        @OnClick({R.id.bt_left, R.id.bt_right})
        public void onViewOnClicked(View view) {
            // Ids other than the two buttons fall through with no action.
            switch (view.getId()) {
                case R.id.bt_left:
                    if (mLeftListener != null)
                        mLeftListener.onClick(view);
                    break;
                case R.id.bt_right:
                    if (mRightListener != null)
                        mRightListener.onClick(view);
                    break;

            }
        }

        /**
         * Only dismisses the dialog; the stored listeners stay in place.
         */
        public void closeDailog() {
            dismiss();
        }
    }
}
