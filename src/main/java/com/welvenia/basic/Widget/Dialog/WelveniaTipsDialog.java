/*
 * A single-button tips dialog built through a fluent Builder. Setters write a title and content,
 * given as a string or a string resource, into the bound views. The confirm button notifies an
 * optional listener and then dismisses.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.R;

public class WelveniaTipsDialog {

    public final static class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.bt_know)
        Button mBtKnow;

        public void setListener(OnIKnowListener mListener) {
            this.mListener = mListener;
        }

        OnIKnowListener mListener;

        public interface OnIKnowListener {
            void onIKnow();
        }

        /**
         * Only sets the layout. The view fields stay null until the binding class fills them, so
         * the text setters need the binding applied first.
         */
        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.dialog_welvenia_tips);
        }

        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }


        /**
         * id is a string resource id, resolved by TextView.setText(int).
         */
        public Builder setTitleRes(@StringRes int id) {
            mTvTitle.setText(id);
            return this;
        }

        public Builder setContentRes(@StringRes int id) {
            mTvContent.setText(id);
            return this;
        }

        @OnClick(R.id.bt_know)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.bt_know:
                    // The listener runs before dismiss, and dismiss happens even when no listener
                    // is set.
                    if (mListener != null) {
                        mListener.onIKnow();
                    }
                    dismiss();
                    break;
            }

        }
    }
}
