/*
 * Builds a share dialog that slides in at the bottom, with a title, WeChat and QQ share options
 * and a cancel button, and routes each button click to an OnListener. The Builder's constructor
 * inflates the layout, looks up the four text views and registers itself as the click listener of
 * the three buttons. The setters then change the title, the cancel text, the auto-dismiss flag and
 * the listener, and each returns the builder for chaining.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/***
 *    * 类名: ShareDialog
 *    * 描述: 分享弹出框
 */
public class ShareDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener{
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_wechat)
        TextView mTvWechatShare;
        @BindView(R.id.tv_qq)
        TextView mTvQqShare;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        /**
         * When true, a click on any of the three buttons dismisses the dialog before the listener
         * is told.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            // The layout must be set before the findViewById calls below, because they resolve ids
            // inside it. The title view gets no click listener.
            setContentView(R.layout.dialog_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvWechatShare = (TextView) findViewById(R.id.tv_wechat);
            mTvQqShare = (TextView) findViewById(R.id.tv_qq);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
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

        /**
         * Writes straight into the view, so it relies on the constructor having already looked the
         * views up.
         */
        public Builder setTitle(String title){
            mTvTitle.setText(title);
            return this;
        }

        public Builder setBottomText(String text){
            mTvCancel.setText(text);
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissal comes first, so listener callbacks run after dismiss(). With no listener
            // set, a click only dismisses, and views other than the three buttons are ignored.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                if (view == mTvWechatShare) {
                    mListener.wechatShare(getDialog());
                } else if (view == mTvQqShare) {
                    mListener.qqShare(getDialog());
                } else if (view == mTvCancel){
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

    /**
     * Each callback receives the dialog, so a listener can dismiss it itself when auto-dismiss is
     * off.
     */
    public interface OnListener {
        void wechatShare(BaseDialog dialog);
        void qqShare(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
}
