/*
 * Builds a bottom-anchored share sheet with a title, two share options and a cancel button, each
 * routed to the builder's own onClick. A tap first dismisses the dialog unless
 * setAutoDismiss(false) was called. Then, if a listener is set, it reports which button was hit
 * through OnListener along with the dialog.
 */
package com.welvenia.teach.android.course.Widget.Dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.course.R;

public class ShareDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_wechat)
        TextView mTvWechatShare;
        @BindView(R.id.tv_qq)
        TextView mTvQqShare;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        /**
         * True by default, so every button tap closes the sheet before the listener runs.
         */
        private boolean mAutoDismiss = true;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            // The fields are filled here by findViewById, so setTitle and setBottomText can be
            // called right after construction.
            mTvTitle = findViewById(R.id.tv_title);
            mTvWechatShare = findViewById(R.id.tv_wechat);
            mTvQqShare = findViewById(R.id.tv_qq);
            mTvCancel = findViewById(R.id.tv_cancel);

            // The title gets no click listener, so only these three views reach onClick.
            mTvCancel.setOnClickListener(this);
            mTvWechatShare.setOnClickListener(this);
            mTvQqShare.setOnClickListener(this);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setBottomText(String text) {
            mTvCancel.setText(text);
            return this;
        }


        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the listener check, so with auto-dismiss on, the sheet still
            // closes even when no listener is set.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            // Buttons are matched by reference against the fields, not by id.
            if (v == mTvWechatShare) {
                mListener.wechatShare(getDialog());
            } else if (v == mTvQqShare) {
                mListener.qqShare(getDialog());
            } else if (v == mTvCancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * One method per button; each receives getDialog() at the time of the tap.
     */
    public interface OnListener {
        void wechatShare(BaseDialog dialog);

        void qqShare(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
