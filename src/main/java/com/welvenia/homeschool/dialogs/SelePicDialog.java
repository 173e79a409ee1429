/*
 * Builds a small dialog with three choices (take a photo, pick an existing picture, or cancel) and
 * reports the tapped choice to an OnListener. The Builder inflates the layout in its constructor
 * and wires all three buttons to its own onClick. onClick can dismiss first, then decides which
 * callback to call by comparing the tapped view with each stored button.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * 选图片方式的迷你级弹窗
 */
public final class SelePicDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        /**
         * Only the three option views get click listeners; the title view is looked up but never
         * made clickable.
         */
        TextView mTvitle, mTvTakePic, mTvSelePic, mTvCancel;
        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_pic);
            setAnimStyle(BaseDialog.AnimStyle.IOS);
            mTvitle = findViewById(R.id.title_tv);
            mTvTakePic = findViewById(R.id.tv_take_pic);
            mTvSelePic = findViewById(R.id.tv_sele_pic);
            mTvCancel = findViewById(R.id.tv_cancel);
            mTvSelePic.setOnClickListener(this);
            mTvTakePic.setOnClickListener(this);
            mTvCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Dismissal comes before the callback. With auto-dismiss on, the listener receives a
            // dialog that has already been told to close. With no listener set, a tap only
            // dismisses.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (view == mTvTakePic) {
                   mListener.takePic(getDialog());
                }else if(view == mTvSelePic){
                    mListener.selePic(getDialog());
                }else if(view == mTvCancel){
                    mListener.onCancel(getDialog());
                }
            }
        }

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
        void takePic(BaseDialog dialog);
        void selePic(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
}
