/*
 * Builds a call-confirmation dialog with a call button and a cancel button, both handled by the
 * Builder's onClick. A tap on call is passed to the OnCallPhone listener set through setLinstener,
 * and the dialog does not close itself there. Cancel dismisses it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class DialDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener {

        OnCallPhone listener;

        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;
        @BindView(R.id.tv_cancel_call)
        TextView tvCancelCall;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_call_view);
            ButterKnife.bind(activity);

            tvCallPhone.setOnClickListener(this);
            tvCancelCall.setOnClickListener(this);
        }

        /**
         * Returns this so it can be chained with the other Builder setters.
         */
        public Builder setLinstener(OnCallPhone listener){
            this.listener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onClick(View view) {
            // Clicks for which ViewUtil.isFastDoubleClick returns true are dropped, so a rapid
            // second tap does not fire the listener again.
            if (ViewUtil.isFastDoubleClick()){
                return;
            }
            switch (view.getId()) {
                case R.id.tv_call_phone:    //拨打电话
                    // With no listener set, the call button does nothing.
                    if (listener != null)
                    listener.onCallPhone();
                    break;
                case R.id.tv_cancel_call:   //取消拨打电话
                    dismiss();
                    break;
            }
        }

        public interface OnCallPhone{
            void onCallPhone();
        }
    }
}
