/*
 * Builds a reply dialog through MyDialogFragment.Builder. The constructor inflates
 * teach_dialog_reply, sets the bottom animation and hooks the layout's ReplyView. Each reply
 * submitted there reaches the registered OnListener together with the current dialog and the
 * ReplyView. The listener and the auto-dismiss flag come from chained setters and may be set after
 * construction, because the callback reads mListener only when a reply arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.ReplyView;
import com.welvenia.teach.android.teachmanage.R;

public final class ReplyDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private OnListener mListener;
        private boolean mAutoDismiss;

        private ReplyView replyView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_reply);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            replyView = (ReplyView) findViewById(R.id.replyView);
            // Hands the typed text on as reply; with no listener the reply is dropped. Nothing
            // here dismisses the dialog, so closing it after a reply is left to the listener.
            replyView.setReplyListener(new ReplyView.ReplyListener() {
                @Override
                public void onToReply(String content) {
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), content, replyView);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Dismisses only after setAutoDismiss(true); the default false keeps the dialog open.
            if (mAutoDismiss) {
                dismiss();
            }
        }

        /**
         * 设置点击按钮后是否自动消失
         * @param autoDismiss
         * @return
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * 设置条目监听
         * @param listener
         * @return
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * 当点击确定按钮时回调
         * @param dialog
         * @param reply
         * @param replyView
         */
        void onSelected(BaseDialog dialog, String reply, ReplyView replyView);

        /**
         * 当点击取消时回调
         * @param dialog
         */
        void onCancel(BaseDialog dialog);

    }

}
