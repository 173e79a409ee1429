/*
 * Builds a dialog with a title, a content text, a close button and one confirm button on top of
 * MyDialogFragment.Builder. Setters write straight into the bound views and return the builder for
 * chaining, so the views must be bound before any setter runs. Tapping the confirm area calls the
 * optional OnConfirmCallBack and then dismisses. The close button only dismisses. The onClick,
 * onShow and onDismiss overrides are empty.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/**
 * Desc 单按钮弹框
 **/

public class SingleButtonDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.btnClose)
        ImageButton btnClose;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.llSure)
        LinearLayout llSure;
        @BindView(R.id.tvSure)
        TextView tvSure;

        private Context mContext;
        private OnConfirmCallBack callBack;

        public Builder(FragmentActivity context) {
            super(context);
            this.mContext = context;
            setContentView(R.layout.dialog_single_button);
            ButterKnife.bind(context);
        }

        /**
         * Setting the title also makes its view visible, so a dialog built without setTitle keeps
         * the visibility the layout gives that view; setContent does the same for the content
         * text.
         */
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String s) {
            tvContext.setText(s);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContentTextSize(int size) {
            float scaleDensity =
                    mContext.getResources().getDisplayMetrics().scaledDensity;
            tvContext.setTextSize(scaleDensity * size);
            tvContext.setTextSize(size);
            return this;
        }

        /**
         * A null or empty value leaves the button's current text in place.
         */
        public Builder setButtonTxt(String value) {
            if (!TextUtils.isEmpty(value)) {
                tvSure.setText(value);
            }
            return this;
        }

        /**
         * A null callback is allowed; the confirm tap then only dismisses.
         */
        public Builder setAction(OnConfirmCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        /**
         * On confirm, the callback runs before dismiss, so it executes while the dialog is still
         * showing.
         */
        @OnClick({R.id.btnClose, R.id.llSure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btnClose:
                    dismiss();
                    break;
                case R.id.llSure:
                    if (callBack != null) {
                        callBack.onBtnClick();
                    }
                    dismiss();
                    break;
            }
        }

    }

    /**
     * Called with no arguments when the confirm area is tapped, just before the dialog dismisses.
     */
    public interface OnConfirmCallBack {
        void onBtnClick();
    }
}
