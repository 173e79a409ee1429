package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.homeschool.R;

/**
 * Bottom dialog with a call button, which reports the call request to the listener, and a cancel
 * button, which closes the dialog.
 */
public final class DialDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private OnCallPhone listener;

        public interface OnCallPhone {
            void onCallPhone();
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            // The click listener is attached here, once, to both buttons, so the layout must
            // contain both ids.
            setContentView(R.layout.dialog_call_view);
            findViewById(R.id.tv_call_phone).setOnClickListener(this);
            findViewById(R.id.tv_cancel_call).setOnClickListener(this);
        }

        /**
         * Without a listener the call button does nothing.
         */
        public Builder setLinstener(OnCallPhone listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // A second tap right after the first is dropped, so one press cannot call twice.
            if (ViewUtil.isFastDoubleClick()) {
                return;
            }
            if (v.getId() == R.id.tv_call_phone) {
                // The call button does not dismiss; the dialog stays open unless the listener
                // closes it.
                if (listener != null) {
                    listener.onCallPhone();
                }
            } else if (v.getId() == R.id.tv_cancel_call) {
                dismiss();
            }
        }
    }
}
