/*
 * Builds a tips dialog with a title, an optional second title, content text, cancel and confirm
 * texts, and a notification checkbox. Cancel closes the dialog. Confirm only forwards to a
 * ConfirmOnClikListener, which has to close the dialog itself through dialogDismiss if that is
 * wanted. The checkbox state is set with setAutoChecked and read back with isCheckedNotification.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;

public class SeatTipsDialog {
    /**
     * This field is static, so every Builder writes its activity here and it holds the one from
     * the most recently constructed builder.
     */
    private static Context mContext;



    public static final class Builder extends MyDialogFragment.Builder<SeatTipsDialog.Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.dialog_title)
        TextView dialogTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.dialog_title1)
        TextView dialogTitle1;
        @BindView(R.id.cb)
        SCheckBox mScbNotification;

        /**
         * Stays null until setConfirmOnClikListener is called; a confirm tap with no listener does
         * nothing.
         */
        ConfirmOnClikListener mConfirmOnClikListener;
        public void setConfirmOnClikListener(ConfirmOnClikListener listener){
            this.mConfirmOnClikListener = listener;
        }
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.dialog_seat_tips);
            ButterKnife.bind(context);
        }


        public void setAutoChecked(boolean isChecked){
            mScbNotification.setChecked(isChecked);
        }



        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setTitle(String title) {
            dialogTitle.setText(title);
            return this;
        }

        public Builder setTitle(int id) {
            dialogTitle.setText(id);
            return this;
        }

        public Builder setTitle1(int id) {
            dialogTitle1.setText(id);
            // Also forces the second title visible, which no other setter does.
            dialogTitle1.setVisibility(View.VISIBLE);
            return this;
        }

        public void dialogDismiss(){
            // Checks isShowing first, so calling this on a dialog that is not shown does not reach
            // dismiss.
            if (isShowing()) {
                dismiss();
            }
        }

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public Builder setContent(int id) {
            tvContent.setText(id);
            return this;
        }

        public boolean isCheckedNotification() {
            return mScbNotification.isChecked();
        }

        @OnClick({R.id.tv_content, R.id.tv_cancle, R.id.tv_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Taps on the content text are bound but change nothing.
                case R.id.tv_content:
                    break;
                case R.id.tv_cancle:
                    dismiss();
                    break;
                // Confirm does not dismiss; the listener decides whether to close, for example by
                // calling dialogDismiss.
                case R.id.tv_sure:
                    if(mConfirmOnClikListener!=null){
                        mConfirmOnClikListener.onConfirm( );
                    }
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // mAutoDismiss is true by default, so any click routed here closes the dialog; after
            // setAutoDismiss(false) the click is ignored.
            if (mAutoDismiss) {
                dismiss();
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        /**
         * Callback for the confirm text; it takes no arguments, so callers read state such as
         * isCheckedNotification themselves.
         */
        public interface  ConfirmOnClikListener{
            void onConfirm();
        }
    }
}
