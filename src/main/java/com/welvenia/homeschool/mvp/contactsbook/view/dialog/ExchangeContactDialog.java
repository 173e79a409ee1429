/*
 * Builds a dialog with a title, a description, a text field and cancel and confirm buttons. The
 * Builder constructor inflates the layout and looks up every view straight away, so the chained
 * setters can change the field as soon as the Builder exists. A click on either button dismisses
 * the dialog by default and then reports to the OnListener, passing the typed text on confirm.
 */
package com.welvenia.homeschool.mvp.contactsbook.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class ExchangeContactDialog {

    /**
     * Gets the button results; onConfirm also receives the text field's content.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog, String edit);
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        private OnListener mListener;
        /**
         * True by default, so the dialog closes on any button click unless setAutoDismiss(false)
         * is called.
         */
        private boolean mAutoDismiss = true;
        TextView tvTitle, tvDesc;
        EditText etDes ;
        TextView tvCancel, tvSure;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_exchang_contact);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.CENTER);


            tvTitle = findViewById(R.id.dialog_title);
            tvDesc = findViewById(R.id.dialog_desc);
            etDes = findViewById(R.id.edt_des);
            tvCancel = findViewById(R.id.tv_cancel);
            tvSure = findViewById(R.id.tv_sure);
            tvCancel.setOnClickListener(this);
            tvSure.setOnClickListener(this);
        }

        /**
         * Passes etDes and edtcount to ViewUtil's input-length filter for the text field; call it
         * before the user types.
         */
        public Builder setEditCount(FragmentActivity context,int edtcount){
            ViewUtil.setEditTextFilterInputMaxLength(context,etDes,edtcount);
            return this;
        }
        public Builder setHintedit(String hinttext) {
            etDes.setHint(hinttext);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
        /**
         * 点击按钮后是否自动关闭dialog
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismissal happens before the callback, so the listener receives a dialog that is
            // already closing; with auto-dismiss off, the listener has to close it itself.
            if (mAutoDismiss) {
                dismiss();
            }
            // Without a listener a click only closes the dialog, and the typed text is discarded.
            if (mListener != null) {
                if (v == tvSure) {
                    // The text is passed as typed and may be empty; checking it is left to the
                    // listener.
                    mListener.onConfirm(getDialog(),etDes.getText().toString());
                } else if (v == tvCancel) {
                    mListener.onCancel(getDialog());
                }
            }
        }


        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            // Calls dismiss on the dialog it receives.
            dialog.dismiss();
        }


    }
}
