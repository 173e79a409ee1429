/*
 * Builds a dialog with a title and a text box watched by MaxLengthWatcher with a limit of 500, and
 * hands the trimmed text to an OnConfirmCallBack when confirm is tapped. Callers chain setTitle,
 * setContentHint and setAction on the Builder. Those setters use fields that are bound in the
 * constructor, so they only work after construction.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public class AddArticleLinkDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;
        //输入框
        @BindView(R.id.et_content)
        EditText et_content;

        private Context mContext;

        /**
         * Receives the confirmed text. While it is null, confirm does nothing.
         */
        private OnConfirmCallBack callBack;

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.dialog_add_link_content);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Makes the dialog as wide as the default display.
            setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
            ButterKnife.bind(context);
            et_content.addTextChangedListener(new MaxLengthWatcher(500, et_content, mContext));
        }

        public Builder setTitle(String title) {
            tv_title.setText(title);
            return this;
        }

        public Builder setContentHint(String content) {
            et_content.setHint(content);
            return this;
        }


        @OnClick({R.id.tv_cancel, R.id.tv_confirm})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // Without a callback, confirm neither reports the text nor dismisses the
                    // dialog.
                    if (callBack != null) {
                        String content = et_content.getText().toString().trim();
                        callBack.onConfirmClick(content);
                        // The callback gets the text even when it is empty, but the dialog closes
                        // only for non-empty text. For example, " abc " is passed as "abc" and
                        // closes the dialog, while "   " is passed as "" and leaves it open.
                        if (!TextUtils.isEmpty(content)) {
                            dismiss();
                        }
                    }
                    break;
            }
        }

        public Builder setAction(OnConfirmCallBack callBack) {
            this.callBack = callBack;
            return this;
        }
    }

    /**
     * Implemented by callers to receive the trimmed input on confirm.
     */
    public interface OnConfirmCallBack{
        void onConfirmClick(String content);
    }

}
