/*
 * Builds a single-action dialog on MyDialogFragment.Builder. The constructor sets the layout,
 * chained setters fill the title, the content and the button text, and setAction stores an
 * optional confirm callback. Both buttons are handled in onViewClicked: the close button only
 * dismisses, while the confirm row runs the callback first and then dismisses. The view fields are
 * filled by the generated binding class and must be bound before any setter is used.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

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
import com.dalsarex.welvenia.R;

public class SingleButtonDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements
            View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        /**
         * Kept for resource access in setContentTextSize.
         */
        private Context mContext;
        /**
         * Optional; when it is null, the confirm row just dismisses.
         */
        private OnConfirmCallBack callBack;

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

        public Builder(FragmentActivity context) {
            super(context);
            mContext=context;
            setContentView(R.layout.dialog_single_button);
            ButterKnife.bind(context);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        /**
         * Forces the title visible, whatever its state in the layout.
         */
        public Builder setTitle(String title){
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Like setTitle, this also forces the content view visible.
         */
        public Builder setContent(String content){
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContentTextSize(int textSize){
            float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
            tvContext.setTextSize(scaledDensity*textSize);
            tvContext.setTextSize(textSize);
            return this;
        }

        /**
         * A null or empty text keeps whatever label tvSure already has.
         */
        public Builder setButtonTxt(String btnTxt){
            if(!TextUtils.isEmpty(btnTxt)){
                tvSure.setText(btnTxt);
            }
            return this;
        }

        public Builder setAction(OnConfirmCallBack callBack){
            this.callBack=callBack;
            return this;
        }

        /**
         * Closing skips the callback; only llSure reports a confirmation.
         */
        @OnClick({R.id.btnClose, R.id.llSure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btnClose:
                    dismiss();
                    break;
                case R.id.llSure:
                    if(null!=callBack){
                        callBack.onBtnClick();
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Called once per confirm tap, before the dialog is dismissed.
     */
    public interface OnConfirmCallBack{
        public void onBtnClick();
    }
}
