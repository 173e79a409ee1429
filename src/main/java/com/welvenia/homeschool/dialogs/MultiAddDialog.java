/*
 * Asks the user to confirm with one checkbox option. The constructor binds the close, cancel and
 * confirm views and the checkbox, and setCheck presets the box. onClick reports confirm with the
 * box state as an int, or reports cancel, through the listener from setListener; close dismisses
 * the dialog.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.homeschool.R;

public final class MultiAddDialog {

    public interface OnListener{

        /**
         * isCheck is 1 if the box was ticked at confirm time, otherwise 0.
         */
        void onSelected(BaseDialog dialog, int isCheck);
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener{

        private MultiAddDialog.OnListener mListener;
        ImageView img_close;
        SCheckBox cb;
        TextView tv_cancel,tv_sure;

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
         * Only presets the box; the user can still change it before confirming.
         */
        public MultiAddDialog.Builder setCheck(boolean isCheck) {
            cb.setChecked(isCheck);
            return this;
        }

        public MultiAddDialog.Builder setListener(MultiAddDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {

            // Without a listener all three clicks do nothing, close included.
            if (mListener != null){
                if (v == tv_sure){
                    mListener.onSelected(getDialog(), cb.isChecked()? 1:0);
                }else if (v == tv_cancel){
                    // Cancel leaves dismissing to the listener, while the close icon dismisses
                    // directly.
                    mListener.onCancel(getDialog());
                }else if (img_close == v){
                    dismiss();
                }
            }
        }

    }
}
