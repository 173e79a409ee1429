/*
 * Builds a dialog from the dialog_user_bind_chlid layout with an action button, a decline button
 * and a close icon, and reports the user's choice to an optional ActionCallBack. Every one of the
 * three views closes the dialog, after any callback has run, but only the two text buttons reach
 * the callback.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;

/**
 * 绑定孩子 去认证
 * */

public class BindChildDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvNoAction)
        TextView tvNoAction;
        @BindView(R.id.ivClose)
        ImageView ivClose;

        /**
         * May stay null, because each click checks it before calling, so the dialog also works
         * with no listener set.
         */
        private ActionCallBack callBack;
        private Context mContext;

        /**
         * Returns this so the call can be chained with the other builder setters.
         */
        public Builder setActionListener(ActionCallBack callBack) {
            this.callBack = callBack;
            return  this;
        }


        @OnClick({R.id.tvAction, R.id.tvNoAction, R.id.ivClose})
        public void onViewClicked(View view) {
            // An id other than the three bound views falls through the switch and does nothing.
            switch (view.getId()) {
                case R.id.tvAction:
                    if (callBack != null) {
                        callBack.goAction();
                    }
                    dismiss();
                    break;
                case R.id.tvNoAction:
                    if (callBack != null) {
                        callBack.notAction();
                    }
                    dismiss();
                    break;
                case R.id.ivClose:
                    dismiss();
                    break;
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.dialog_user_bind_chlid);

            ButterKnife.bind(context);
        }
    }

    /**
     * goAction runs for tvAction and notAction for tvNoAction, while closing with ivClose calls
     * neither.
     */
    public interface ActionCallBack{
        void goAction();
        void notAction();
    }
}
