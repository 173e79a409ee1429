/*
 * Builds a confirm dialog on the shared dialog-fragment builder. The constructor inflates the
 * message layout and finds its five views, and chained setters change their text and visibility.
 * Clicks on confirm or cancel reach the builder's onClick, which first closes the dialog when
 * auto-dismiss is on and then, if a listener is set, calls its confirm or cancel method with the
 * dialog. With auto-dismiss off, only the listener can close it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Message dialog: optional title, a message, and a confirm button with an optional cancel button.
 */
public final class MessageDialog {

    /**
     * The builder is itself the click listener for both buttons, so onClick tells them apart by
     * comparing the clicked view by identity.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private OnListener mListener;
        /**
         * True by default, so a button closes the dialog unless the caller turns this off.
         */
        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        /**
         * The activity must be a FragmentActivity; any other Activity makes this cast throw
         * ClassCastException.
         */
        public Builder(Activity activity) {
            this((FragmentActivity) activity);
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            // The content view must be set before the lookups below, since they search this
            // layout.
            setContentView(R.layout.dialog_message);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setNoTitle(boolean noTitle) {
            // Uses GONE rather than INVISIBLE, so a hidden title takes no space.
            mTitleView.setVisibility(noTitle ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setTextGavity(int gravity) {
            mMessageView.setGravity(gravity);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /** true: only the confirm button shows. */
        public Builder setSingle(boolean single) {
            // The divider between the buttons is hidden along with cancel, so no stray line is
            // left beside confirm.
            mCancelView.setVisibility(single ? View.GONE : View.VISIBLE);
            mLineView.setVisibility(single ? View.GONE : View.VISIBLE);
            return this;
        }

        /** true: the dialog closes on either button; false: the listener closes it. */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the callback, so with auto-dismiss on the listener gets a dialog
            // that is already closing.
            if (mAutoDismiss) {
                dismiss();
            }
            // With no listener, a click only closes the dialog, or does nothing when auto-dismiss
            // is off.
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Empty by default, so callers only need to implement onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
