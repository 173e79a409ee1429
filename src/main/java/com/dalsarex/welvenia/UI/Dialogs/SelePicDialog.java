/*
 * Builds a dialog that offers take-photo, pick-picture and cancel options and reports each choice
 * through OnListener. The Builder constructor inflates the layout and makes itself the click
 * handler for the three option views. setListener and setAutoDismiss only change fields that are
 * read at click time, so they can be called in any order before a tap.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * @describe：选择图片
 */
public final class SelePicDialog {

    /**
     * Each callback receives the dialog from getDialog(), which is already dismissed when
     * auto-dismiss is on.
     */
    public interface OnListener {
        void takePic(BaseDialog dialog);

        void selePic(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        TextView mTvitle;
        TextView mTvTakePic;
        TextView mTvSelePic;
        TextView mTvCancel;

        //是否自动关闭
        private boolean mAutoDismiss = true;
        private OnListener mListener;



        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_pic);
            setAnimStyle(R.style.IOSAnimStyle);

            mTvitle = (TextView) findViewById(R.id.title_tv);
            mTvTakePic = (TextView) findViewById(R.id.tv_take_pic);
            mTvSelePic = (TextView) findViewById(R.id.tv_sele_pic);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);

            mTvSelePic.setOnClickListener(this);
            mTvTakePic.setOnClickListener(this);
            mTvCancel.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Dismissal happens before the listener runs; with auto-dismiss off, the dialog stays
            // open unless the callback closes it.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                // Views are matched by reference, and the title view has no click handler, so only
                // these three views can arrive here.
                if (view == mTvTakePic) {
                    mListener.takePic(getDialog());
                } else if (view == mTvSelePic) {
                    mListener.selePic(getDialog());
                } else if (view == mTvCancel) {
                    mListener.onCancel(getDialog());
                }
            }
        }


        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }


}
