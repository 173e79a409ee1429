/*
 * Builds the dialog that sends the user to academic settings: it inflates its layout, binds a
 * close icon and an action text, and reports the action to a caller-supplied ActionCallBack. Both
 * bound views funnel into onViewClicked, which dismisses the dialog in either case and invokes the
 * callback only for the action view. The show, dismiss and plain click overrides do nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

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
import com.welvenia.teach.android.teachmanage.R;

/**
 * <教务设置>
 */

public class SomPcSettDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.ivClose)
        ImageView ivClose;
        @BindView(R.id.tvAction)
        TextView tvAction;
        private Context mContext;
        /**
         * Optional listener; it stays null until setActionListener is called, and a null value
         * just skips the callback.
         */
        private ActionCallBack callBack;

        public Builder(FragmentActivity context) {
            super(context);
            this.mContext = context;
            setContentView(R.layout.teach_dialog_go_pc_os);
            ButterKnife.bind(context);
        }

        public Builder setActionListener(ActionCallBack callBack){
            this.callBack = callBack;
            return this;
        }

        @OnClick({R.id.tvAction, R.id.ivClose})
        public void onViewClicked(View view) {
            int id = view.getId();
            // The callback runs before dismiss(), so it executes while the dialog is still open.
            if (id == R.id.tvAction) {
                if (callBack != null)
                    callBack.goAction();
                dismiss();
            } else if (id == R.id.ivClose) {
                dismiss();
            }
        }

        /**
         * Left empty; it and onShow only satisfy the BaseDialog listener interfaces.
         */
        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * Has no body; taps on the bound views go to onViewClicked instead.
         */
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * A caller implements goAction to react to the action button; it is invoked at most once per
     * tap, just before the dialog closes.
     */
    public interface ActionCallBack{
        void goAction();
    }
}
