/*
 * Shows a batch-add dialog with one checkbox, a sure button, a cancel button and a close icon. The
 * caller can preset the checkbox with setCheck. Sure sends the checkbox state to OnListener as 1
 * or 0, and cancel sends a cancel event. Neither sure nor cancel closes the dialog itself; only
 * the close icon does.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

/**
 * des: 批量添加选择框
 */
public final class MultiAddDialog {
    
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        ImageView img_close;
        SCheckBox cb;
        TextView tv_cancel;
        TextView tv_sure;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_multi_add);
            img_close = (ImageView) findViewById(R.id.img_close);
            cb = (SCheckBox) findViewById(R.id.cb);
            tv_cancel = (TextView) findViewById(R.id.tv_cancel);
            tv_sure = (TextView) findViewById(R.id.tv_sure);
            tv_sure.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            img_close.setOnClickListener(this);
        }

        /**
         * Sets the checkbox's starting state; sure later reads the checkbox's state at the moment
         * it is clicked.
         */
        public Builder setCheck(boolean is){
            cb.setChecked(is);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // All three controls are handled only inside this check, so the close icon also needs
            // a listener to be set before it dismisses.
            if (mListener != null) {
                if (v == tv_sure) {
                    // The checkbox state is sent as an int, 1 when checked and 0 otherwise; the
                    // listener must close the dialog itself if that is wanted.
                    mListener.onSelected(getDialog(), cb.isChecked()?1:0);
                } else if (v == tv_cancel) {
                    mListener.onCancel(getDialog());
                }else if (img_close == v) {
                    dismiss();
                }
            }
        }
    }

    public interface OnListener {

        /** 选择完成 */
        void onSelected(BaseDialog dialog, int check);

        /** 取消选择 */
        void onCancel(BaseDialog dialog);
    }

}
