/*
 * Asks the user to name a picked location. The builder lets callers set the title, a prefilled
 * name, a hint and the address, and sends both buttons to one onClick. That method closes the
 * dialog according to autoDismiss. It then calls onConfirm with the trimmed text, or onCancel, and
 * passes getDialog() so a listener can close the dialog itself when auto-dismiss is off.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Asks for the name of a picked attendance location, showing its address; confirm hands the name to
 * the listener. With auto-dismiss off the listener closes the dialog itself.
 */
public class InputAdressNameDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView tvTitle;
        private final EditText etContent;
        private final TextView tvAddress;
        /**
         * True by default, so each tap closes the dialog before the listener runs.
         */
        private boolean autoDismiss = true;
        private OnListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_input_address_name);
            tvTitle = findViewById(R.id.tv_title);
            etContent = findViewById(R.id.et_content);
            tvAddress = findViewById(R.id.tv_address);
            findViewById(R.id.tv_confirm).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        public Builder setTitle(int resId) {
            tvTitle.setText(resId);
            return this;
        }

        public Builder setContent(String content) {
            etContent.setText(content);
            // Puts the cursor after the prefilled text; for example, content "Gate" puts it at
            // index 4. A null content skips this step.
            if (content != null) etContent.setSelection(content.length());
            return this;
        }

        public Builder setHint(String hint) {
            etContent.setHint(hint);
            return this;
        }

        public Builder setAddressNative(String address) {
            tvAddress.setText(address);
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (autoDismiss) dismiss();
            if (listener == null) {
                // With no listener nothing else could close the dialog, so it is dismissed here
                // even when auto-dismiss is off.
                if (!autoDismiss) dismiss();
                return;
            }
            if (v.getId() == R.id.tv_confirm) {
                listener.onConfirm(getDialog(), etContent.getText().toString().trim());
            } else {
                listener.onCancel(getDialog());
            }
        }
    }
}
