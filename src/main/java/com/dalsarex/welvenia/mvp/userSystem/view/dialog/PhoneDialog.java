/*
 * Builds a two-button prompt dialog whose right button can dial a phone number. The builder
 * inflates the simple dialog layout, and its setters fill in and reveal the title, content and
 * bottom buttons before the dialog is shown. A tap on either button reaches onViewClicked, which
 * runs the SimpleActionCallBack if one was set and then dismisses. When no callback is set, the
 * right button goes through checkReadPermission instead, which asks for CALL_PHONE and, once it is
 * granted, opens the dialer with the stored number.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PhoneDialog  {
    public PhoneDialog() {
    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        @BindView(R.id.linRoot)
        LinearLayout linRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.tvLine)
        TextView tvLine;
        private Context mContext;
        private SimpleActionCallBack callBack;
        /**
         * Starts empty, so a right tap with no callback and no setPhone call shows the
         * missing-number toast instead of dialing.
         */
        private String phone = "";

        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.dialog_build_simple);
            ButterKnife.bind(context);
        }

        /**
         * multiple is a fraction of the screen width: 0.8 on a 1080 px wide screen gives (int)
         * 864.0 = 864 px, and the cast drops any fraction.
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

        public Builder setTitle(String title, int color) {
            tvTitle.setText(title);
            // color is a colour resource id resolved through the context's resources, not a packed
            // ARGB value.
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String content) {
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * The CharSequence overload keeps any spans, so styled parts of the text survive.
         */
        public Builder setContent(CharSequence content) {
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String content, int color) {
            tvContext.setText(content);
            tvContext.setTextColor(mContext.getResources().getColor(color));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Each button is shown only when its text is non-empty, and the divider is hidden when
         * either text is null or empty. Passing ("OK", null) shows one button with no separator. A
         * button whose text is empty is not hidden here, so it keeps whatever visibility the
         * layout gave it.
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
         * Same rules as the two-argument version; each colour is applied only together with its
         * non-empty text.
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

        /**
         * A non-null callback takes over the right button, so the stored phone number is then
         * never dialed.
         */
        public Builder setAction(SimpleActionCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Empty; button taps arrive through onViewClicked.
         */
        @Override
        public void onClick(View v) {

        }

        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvLeft:
                    // The left button dismisses whether or not a callback is set.
                    if (callBack != null)
                        callBack.leftAction();
                    dismiss();
                    break;
                case R.id.tvRight:
                    if (callBack != null) {
                        callBack.rightAction();
                    } else {
                        // Returns before dismiss, so the dialog stays open behind the
                        // missing-number toast.
                        if (TextUtils.isEmpty(phone)) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_tel_number_null));
                            return;
                        }
                        // The cast inside checkReadPermission needs mContext to be a
                        // FragmentActivity, which the constructor's parameter type guarantees.
                        checkReadPermission(mContext, phone);
                    }
                    // Runs as soon as the permission request has started, without waiting for the
                    // user's answer or for the dialer to open.
                    dismiss();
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
     * Either method is called just before the dialog dismisses itself.
     */
    public interface SimpleActionCallBack {
        void rightAction();

        void leftAction();
    }

    /**
     * context is cast to FragmentActivity for RxPermissions, so passing any other Context throws
     * ClassCastException.
     */
    public static void checkReadPermission(Context context, final String phone) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // The number is checked only after a grant, so a denial shows the permission toast
                // even when the number is empty.
                if (granted) {
                    if (TextUtils.isEmpty(phone)) {
                        MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_tel_number_null));
                        return;
                    }
                    Intent phone_intent = new Intent();
                    // DIAL only opens the dialer with the number filled in; the user still has to
                    // place the call.
                    phone_intent.setAction("android.intent.action.DIAL");
                    // The number becomes a tel: URI, so "12345" turns into tel:12345.
                    phone_intent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(phone_intent);
                } else {
                    MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_not_tel_permission));
                }
            }
        });
    }
}
