/*
 * Builds a platform-switch notice dialog on MyDialogFragment.Builder. The constructor sets the
 * layout, and chained setters fill the logo, the title and the content and store an optional
 * listener. The close button only dismisses; either of the two confirm views calls the listener's
 * onConfirm, if one is set, and then dismisses. Unlike the other two dialog builders here, these
 * setters change only content, not visibility.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;
import com.lihang.ShadowLayout;

/**
 * 切换平台 Dialog
 */
public class SwitchPlatformDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.ib_close)
        ImageButton mIbClose;
        @BindView(R.id.iv_app_logo)
        ImageView mIvAppLogo;
        @BindView(R.id.tv_content)
        TextView mRvContent;
        @BindView(R.id.tv_title)
        TextView mRvTitle;
        @BindView(R.id.sl_know)
        ShadowLayout mSlKnow;
        @BindView(R.id.bt_know)
        Button mBtKnow;

        /**
         * Optional; when it is null, confirm taps only dismiss the dialog.
         */
        OnKnowListener mOnKnowListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.host_dialog_switch_platform);
        }

        @OnClick({R.id.ib_close, R.id.sl_know, R.id.bt_know})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ib_close:
                    dismiss();
                    break;
                // Both confirm views share this branch, so tapping either one has the same effect.
                case R.id.sl_know:
                case R.id.bt_know:
                    if (mOnKnowListener != null) {
                        mOnKnowListener.onConfirm();
                    }

                    dismiss();
                    break;
                // Any other id is ignored, so a view sent here without a matching case does
                // nothing.
                default:
                    break;
            }
        }

        /**
         * A null or empty url shows the default mipmap directly. Otherwise ImageLoadUtils loads
         * the url and is passed the same default image.
         */
        public Builder setImageLogo(String url) {
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.load(getContext(), mIvAppLogo, url, R.mipmap.ic_welvenia_default);
            } else {
                mIvAppLogo.setImageResource(R.mipmap.ic_welvenia_default);
            }
            return this;
        }

        /**
         * Only sets the text; the view's visibility stays as it was.
         */
        public Builder setContent(String content) {
            mRvContent.setText(content);
            return this;
        }

        /**
         * Sets the title text only, the same way.
         */
        public Builder setTitle(String title) {
            mRvTitle.setText(title);
            return this;
        }

        public Builder setOnKnowListener(OnKnowListener onKnowListener) {
            this.mOnKnowListener = onKnowListener;
            return this;
        }

        /**
         * onConfirm runs once per confirm tap, before the dialog is dismissed.
         */
        public interface OnKnowListener {
            /**
             * 知道了
             */
            void onConfirm();
        }
    }
}
