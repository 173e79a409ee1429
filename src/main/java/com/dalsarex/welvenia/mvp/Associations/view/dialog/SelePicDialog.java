/*
 * Builds a dialog with take-photo, choose-photo and cancel entries and routes whichever one is
 * tapped to a single listener. The constructor inflates the layout, applies the IOS animation
 * style and registers the Builder as the click listener on those three views. A click first calls
 * dismiss when auto-dismiss is on, then calls the matching listener method if a listener was set.
 */
package com.dalsarex.welvenia.mvp.Associations.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;

public final class SelePicDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener{


        TextView mTvitle;
        TextView mTvTakePic;
        TextView mTvSelePic;
        TextView mTvCancel;

        private OnListener mListener;
        /**
         * Defaults to true, so every entry tap closes the dialog unless setAutoDismiss(false) is
         * called before showing.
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

            if (mAutoDismiss) {
                dismiss();
            }

            // With no listener set, a tap still closes the dialog when auto-dismiss is on, but
            // nothing is reported.
            if (mListener != null) {
                // The callback is chosen by comparing the clicked view's identity with the three
                // stored views; a click from any other view calls none of them.
                if (v == mTvTakePic) {
                    mListener.takePic(getDialog());
                } else if (v == mTvSelePic) {
                    mListener.selePic(getDialog());
                } else if (v == mTvCancel){
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置拍照监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

    }

    /**
     * 拍照监听
     */
    @SuppressWarnings("WeakerAccess")
    public interface OnListener {

        /**
         * 拍照
         */
        void takePic(BaseDialog dialog);


        /**
         * 选择照片
         */
        void selePic(BaseDialog dialog);

        /**
         * 取消
         */
        void onCancel(BaseDialog dialog);
    }
}
