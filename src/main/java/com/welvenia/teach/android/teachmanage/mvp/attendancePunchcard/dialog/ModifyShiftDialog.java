/*
 * Offers a dialog with three choices (today, tomorrow or cancel) and reports the tapped choice
 * through an optional callback before closing. The Builder sets the layout in its constructor.
 * Callers register an OnDialogCallBackListner, and onViewClicked maps the tapped view's id to the
 * matching callback method.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public class ModifyShiftDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private Context mContext;

        public Builder(FragmentActivity context) {
            super(context);
            this.mContext = context;
            setContentView(R.layout.dialog_modify_shift_manage);
            ButterKnife.bind(context);
        }

        /**
         * May stay null; each branch below checks it, so the dialog still closes when no listener
         * was set.
         */
        public OnDialogCallBackListner onDialogCallBackListner;

        @OnClick({R.id.item_toDay, R.id.item_tomorrow ,R.id.tv_cancel})
        public void onViewClicked(View view) {
            // In every branch the callback runs before dismiss; ids not listed here do nothing and
            // leave the dialog open.
            switch (view.getId()) {
                case R.id.item_toDay:
                    if (onDialogCallBackListner != null)
                        onDialogCallBackListner.onToDay();
                    dismiss();
                    break;
                case R.id.item_tomorrow:
                    if (onDialogCallBackListner != null)
                        onDialogCallBackListner.onTomorrow();
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    if (onDialogCallBackListner != null)
                        onDialogCallBackListner.onCancel();
                    dismiss();
                    break;
            }
        }


        /**
         * One method per choice; a tap on one of the three views calls exactly one of them.
         */
        public interface OnDialogCallBackListner {
            void onToDay();
            void onTomorrow();

            void onCancel();
        }


        public void setOnDialogCallBackListner(OnDialogCallBackListner cb) {
            onDialogCallBackListner = cb;
        }
    }
}
