/*
 * Shows an iOS-style dialog that lets the user choose between taking a photo, picking one from the
 * album, or cancelling. A click first closes the dialog when auto-dismiss is on. It then reports
 * the choice to OnListener through one of three callbacks.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/**
 * des: 选择图片途径
 */
public final class SelePicDialog {
    
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView mTvitle;
        TextView mTvTakePic;
        TextView mTvSelePic;
        TextView mTvCancel;

        /**
         * Callback for the three buttons; while it is null, clicks only close the dialog, and only
         * if auto-dismiss is on.
         */
        private OnListener mListener;
        /**
         * Defaults to true. Turn it off when the listener must keep the dialog open, for example
         * after a permission check fails.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_sele_pic);
            setAnimStyle(BaseDialog.AnimStyle.IOS);
            mTvitle = (TextView) findViewById(R.id.title_tv);
            mTvTakePic = (TextView) findViewById(R.id.tv_take_pic);
            mTvSelePic = (TextView) findViewById(R.id.tv_sele_pic);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);

            mTvSelePic.setOnClickListener(this);
            mTvTakePic.setOnClickListener(this);
            mTvCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Dismissal is requested before the callback, so a listener that opens the camera or
            // the gallery does so after the dialog has been asked to close.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // Views are matched by reference, so only these three buttons lead to a callback.
                if (v == mTvTakePic) {
                    mListener.takePic(getDialog());
                } else if (v == mTvSelePic) {
                    mListener.selePic(getDialog());
                } else if (v == mTvCancel) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * With auto-dismiss off, no button closes the dialog; the listener has to call dismiss on
         * the dialog it receives.
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /** 从相册中选择 */
        void selePic(BaseDialog dialog);

        /** 打开相机拍照 */
        void takePic(BaseDialog dialog);

        /** 取消选择 */
        void onCancel(BaseDialog dialog);
    }

}
