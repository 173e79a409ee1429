/*
 * Builds an agreement dialog with two bottom buttons and links to the service and privacy
 * agreements. The builder inflates the protocol layout, its setters fill in and reveal the title
 * and buttons, and every tap reaches onViewClicked, which picks a branch by view id. The left and
 * right buttons run the optional SimpleActionCallBack and then dismiss. The two links open
 * WebViewAty with a title and a page address in a Bundle and leave the dialog open.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.activity.WebViewAty;
import com.dalsarex.welvenia.R;

public class ProtocolDialog {
    public ProtocolDialog() {

    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener
            , BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        @BindView(R.id.linRoot)
        LinearLayout linRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_privacy)
        TextView tvPrivacy;
        private Context mContext;
        /**
         * Optional; when it is null the two buttons only dismiss the dialog.
         */
        private SimpleActionCallBack callBack;

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.host_dialog_build_protocol);
            ButterKnife.bind(context);
        }

        /**
         * multiple is a fraction of the screen width: 0.9 on a 720 px screen gives (int) 648.0 =
         * 648 px.
         */
        public Builder setWidth(float multiple) {
            super.setWidth((int) (MyApp.getInstance().getScreenWidth() * multiple));
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * color is a colour resource id, resolved through mContext's resources.
         */
        public Builder setTitle(String title, int color) {
            tvTitle.setText(title);
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A button is shown only when its text is non-empty, and the divider is hidden when either
         * text is null or empty. With ("Agree", "") only the left button shows and there is no
         * separator. An empty entry does not hide a button the layout already shows.
         */
        public Builder setBotmLeftRightTxt(String leftStr, String rightStr) {
            if (!TextUtils.isEmpty(leftStr)) {
                tvLeft.setText(leftStr);
                tvLeft.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(rightStr)) {
                tvRight.setText(rightStr);
                tvRight.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)) {
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Same rules as the two-argument version; each colour goes only with its non-empty text.
         */
        public Builder setBotmLeftRightTxt(String leftStr, int leftColor, String rightStr, int rightColor) {
            if (!TextUtils.isEmpty(leftStr)) {
                tvLeft.setText(leftStr);
                tvLeft.setTextColor(mContext.getResources().getColor(leftColor));
                tvLeft.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(rightStr)) {
                tvRight.setText(rightStr);
                tvRight.setTextColor(mContext.getResources().getColor(rightColor));
                tvRight.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)) {
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setAction(SimpleActionCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        public void onClick(View v) {
        }

        /**
         * Taps arrive through the binding's debouncing listeners, so repeat taps in quick
         * succession are dropped.
         */
        @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tv_server, R.id.tv_privacy})
        public void onViewClicked(View view) {
            // Shared by the two link branches; each one builds a fresh Bundle.
            Bundle bundle;
            switch (view.getId()) {
                case R.id.tvLeft:
                    if (callBack != null)
                        callBack.leftAction();
                    dismiss();
                    break;
                case R.id.tvRight:
                    if (callBack != null)
                        callBack.rightAction();
                    dismiss();
                    break;
                // The link branches do not dismiss, so the dialog is still showing when the user
                // comes back from the page.
                case R.id.tv_privacy:
                    bundle = new Bundle();
                    bundle.putString("title", getString(R.string.str_privacy_agreement_tag));
                    bundle.putString("url", "https://school-app.example/private_android.html");
                    // Both links pass the same code 1 and differ only in the Bundle's title and
                    // url.
                    NewIntentUtil.haveResultNewActivity(mContext, WebViewAty.class, 1, bundle);
                    break;
                case R.id.tv_server:
                    bundle = new Bundle();
                    bundle.putString("title", getString(R.string.str_service_agreement_tag));
                    bundle.putString("url", "http://school-app.example/serveragreement.html");
                    NewIntentUtil.haveResultNewActivity(mContext, WebViewAty.class, 1, bundle);
                    break;
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }
    }

    /**
     * This interface has the same shape as PhoneDialog's but is a separate type, so an
     * implementation of one cannot be passed where the other is expected.
     */
    public interface SimpleActionCallBack {
        void rightAction();

        void leftAction();
    }
}
