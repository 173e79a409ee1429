/*
 * Builds a bottom-anchored dialog with WeChat, QQ and cancel entries and routes taps on them to
 * the caller's OnListener. The constructor inflates the layout, sets the bottom animation style
 * and gravity, finds the four text views and registers the builder as click listener on the three
 * actionable ones. onClick may dismiss first and then dispatches by comparing the clicked view
 * with each field. setTitle and setBottomText only change the title and cancel texts.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public class ShareDialog {

    public interface OnListener {
        void wechatShare(BaseDialog dialog);
        void qqShare(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener,
            BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_wechat)
        TextView mTvWechatShare;
        @BindView(R.id.tv_qq)
        TextView mTvQqShare;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTvTitle = findViewById(R.id.tv_title);
            mTvWechatShare = findViewById(R.id.tv_wechat);
            mTvQqShare = findViewById(R.id.tv_qq);
            mTvCancel = findViewById(R.id.tv_cancel);

            // The title view gets no listener, so taps on it never reach onClick.
            mTvCancel.setOnClickListener(this);
            mTvWechatShare.setOnClickListener(this);
            mTvQqShare.setOnClickListener(this);

        }

        /**
         * With auto-dismiss off, none of the three buttons closes the dialog; the listener must do
         * it.
         */
        public ShareDialog.Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public ShareDialog.Builder setListener(ShareDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public ShareDialog.Builder setTitle(String str){
            mTvTitle.setText(str);
            return this;
        }

        /**
         * Relabels the cancel entry, the view bound to tv_cancel.
         */
        public ShareDialog.Builder setBottomText(String str){
            mTvCancel.setText(str);
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismissal happens before the listener runs, so with auto-dismiss on, callbacks
            // receive a dialog that is already dismissed.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (v == mTvWechatShare) {
                    mListener.wechatShare(getDialog());
                } else if (v == mTvQqShare) {
                    mListener.qqShare(getDialog());
                }else if (v == mTvCancel) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            dialog.dismiss();
        }
    }
}
