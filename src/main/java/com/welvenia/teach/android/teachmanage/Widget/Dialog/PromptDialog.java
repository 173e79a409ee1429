/*
 * Provides a two-button prompt built on MyDialogFragment.Builder. The Builder installs its layout,
 * and chained setters fill in the title and content. A tap on either action calls the matching
 * DialogActionCallBack method and then dismisses the dialog. PromptDialog itself only groups the
 * callback interface and the Builder.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public class PromptDialog {

    /**
     * leftAction runs for a tap on tvLeft and rightAction for a tap on tvRight. Each runs before
     * the dialog is dismissed.
     */
    public interface DialogActionCallBack {
        void leftAction();
        void rightAction();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;
        private Context mContext;

        private DialogActionCallBack callBack;

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.teach_dialog_build_prompt);
            //绑定控件
            ButterKnife.bind(context);
        }

        /**
         * Sets the text, forces the view visible and returns this so calls can be chained.
         * setContent works the same way for the content view.
         */
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String content) {
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A null callBack is allowed, in which case either button only dismisses the dialog.
         */
        public Builder setAction(DialogActionCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {
            // Any id other than tvLeft or tvRight matches no case, so nothing happens and the
            // dialog stays open.
            switch ( view.getId() ) {
                case R.id.tvLeft:
                    if (callBack != null) callBack.leftAction();
                    dismiss();
                    break;

                case R.id.tvRight:
                    if (callBack != null) callBack.rightAction();
                    dismiss();
                    break;
            }
        }
    }

}
