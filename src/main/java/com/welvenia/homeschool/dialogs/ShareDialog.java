/*
 * Builds a bottom-anchored share dialog with WeChat, QQ and cancel buttons, plus a settable title
 * and cancel-button text, and forwards the tapped button to an OnListener. The constructor
 * inflates the layout, sets the bottom animation and gravity, looks up the four views, and wires
 * the three buttons to onClick. onClick can dismiss first and then picks the callback by comparing
 * the tapped view with each button.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * 分享方式的迷你级弹窗
 */
public class ShareDialog {
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        /**
         * These fields carry ButterKnife annotations but are also assigned by findViewById in the
         * constructor, so they are usable even when no binding is done.
         */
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

            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvWechatShare = (TextView) findViewById(R.id.tv_wechat);
            mTvQqShare = (TextView) findViewById(R.id.tv_qq);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
            mTvCancel.setOnClickListener(this);
            mTvWechatShare.setOnClickListener(this);
            mTvQqShare.setOnClickListener(this);

        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The title and bottom-text setters change the views directly, so they work at any point
         * after construction.
         */
        public Builder setTitle(String mTitle) {
            mTvTitle.setText(mTitle);
            return this;
        }

        public Builder setBottomText(String mText) {
            mTvCancel.setText(mText);
            return this;
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onClick(View view) {
            // With auto-dismiss left on, each of the three buttons closes the dialog before its
            // callback runs. After setAutoDismiss(false), closing is left to the listener.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (view == mTvWechatShare) {
                    mListener.wechatShare(getDialog());
                } else if (view == mTvQqShare) {
                    mListener.qqShare(getDialog());
                } else if(view == mTvCancel){
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    public interface OnListener {
        void wechatShare(BaseDialog dialog);

        void qqShare(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
