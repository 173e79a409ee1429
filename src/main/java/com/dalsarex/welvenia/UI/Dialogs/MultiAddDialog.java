/*
 * A confirmation dialog for batch adding with a check box and three buttons, built on
 * MyDialogFragment.Builder. Confirm reports the box as 1 or 0 and cancel reports a cancel, leaving
 * it to the listener to close the dialog; the close icon dismisses it directly. Every button is
 * ignored until setListener has been called.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SCheckBox;

/**
 * 批量添加确认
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
         * Sets only the starting state of the box; the user can still toggle it before confirming.
         */
        public Builder setCheck(boolean b) {
            cb.setChecked(b);
            return this;
        }

        /**
         * 设置确定、取消监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The null check wraps all three branches, so without a listener even the close icon
            // does nothing.
            if (mListener != null) {
                if (view == tv_sure) {
                    // Checked maps to 1 and unchecked to 0, so setCheck(true) followed by confirm
                    // without touching the box reports 1.
                    mListener.onSelected(getDialog(), cb.isChecked() ? 1 : 0);
                } else if (view == tv_cancel) {
                    mListener.onCancel(getDialog());
                } else if (img_close == view) {
                    dismiss();
                }
            }

        }
    }

    public interface OnListener {
        /**
         * 点击确定时回调
         */
        void onSelected(BaseDialog dialog, int i);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
