/*
 * Builds a call-confirmation dialog with a call button and a cancel button. Its OnCallPhone
 * callback is set through setLinstener. Clicks that come too quickly after another are dropped.
 * Call only notifies the callback, and cancel only closes the dialog.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.R;

public class DialDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener {

        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;
        @BindView(R.id.tv_cancel_call)
        TextView tvCancelCall;


        public Builder(FragmentActivity activity
        ) {

            super(activity);
            setContentView(R.layout.dialog_call_view);
            ButterKnife.bind(activity);
            tvCallPhone.setOnClickListener(this);
            tvCancelCall.setOnClickListener(this);
        }

        /**
         * Callback for the call button; if it is never set, tapping call does nothing.
         */
        OnCallPhone listener;

        public Builder setLinstener(OnCallPhone listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void onClick(View v) {
            // Drops rapid repeat taps so that one gesture cannot trigger the call callback twice.
            if (ViewUtil.isFastDoubleClick()) return;
            switch (v.getId()) {
                case R.id.tv_call_phone:
                    // Calling does not dismiss the dialog; the callback decides whether to close
                    // it.
                    if (null != listener) {
                        listener.onCallPhone();
                    }
                    break;
                case R.id.tv_cancel_call:
                    dismiss();
                    break;
            }

        }

        /**
         * Implemented by the host to start the phone call when the user confirms.
         */
        public interface OnCallPhone {

            void onCallPhone();
        }
    }
}
