/*
 * Builds a small dialog with a call-phone button and a cancel button: the constructor inflates the
 * layout, looks up both TextViews and routes their clicks to the builder itself. A tap on call
 * only notifies the caller through OnCallPhone and leaves the dialog open, while cancel dismisses
 * it.
 */
package com.welvenia.teach.android.course.Widget.Dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class DialDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener{

        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;
        @BindView(R.id.tv_cancel_call)
        TextView tvCancelCall;

        OnCallPhone listener;

        /**
         * Callback for the call button; the builder holds at most one and calls it only when one
         * was set.
         */
        public interface  OnCallPhone{
            void onCallPhone();
        }
        public Builder setLinstener(OnCallPhone linstener) {
            this.listener = linstener;
            return this;
        }
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_call_view);
            tvCallPhone = findViewById(R.id.tv_call_phone);
            tvCancelCall = findViewById(R.id.tv_cancel_call);

            tvCallPhone.setOnClickListener(this);
            tvCancelCall.setOnClickListener(this);
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onClick(View v) {
            // Taps that ViewUtil.isFastDoubleClick flags are dropped before the id switch, so
            // neither the callback nor dismiss runs for them.
            if (ViewUtil.isFastDoubleClick())
                return;
            switch (v.getId()) {
                case R.id.tv_call_phone:
                    if (listener != null){
                        listener.onCallPhone();
                    }
                    break;
                case R.id.tv_cancel_call:
                    dismiss();
                    break;
            }
        }
    }
}
