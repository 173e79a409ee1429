/*
 * Builds a confirmation dialog with a title, body text and two bottom buttons, and can open the
 * system dialer for a phone number. Builder sets the dialog layout, and its setters fill in and
 * reveal the views, each returning the builder for chaining. onViewClicked runs the caller's
 * SimpleActionCallBack, or, when none is set, the right button dials the stored number through
 * checkReadPermission. checkReadPermission requests CALL_PHONE at run time and only then opens the
 * dial screen. The setters write to the bound view fields, so those must be filled before any
 * setter runs.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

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
import com.dalsarex.welvenia_student.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PhoneDialog {

    /**
     * Casts context to FragmentActivity, so any other kind of Context throws ClassCastException.
     * The permission result arrives later in accept. If granted, a null or empty phone shows a
     * toast and stops; otherwise the dialer opens with the number filled in. If denied, a
     * different toast is shown.
     */
    public static void checkReadPermission(final Context context, final String phone) {


        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasPermission) throws Exception {
                        if (hasPermission) {
                            if (TextUtils.isEmpty(phone)) {
                                MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_tel_number_null));
                                return;
                            }
                            Intent dialIntent = new Intent();
                            dialIntent.setAction(Intent.ACTION_DIAL);
                            // For a phone of 12345 the data URI is tel:12345; ACTION_DIAL only
                            // shows the number, and the user still has to place the call.
                            dialIntent.setData(Uri.parse("tel:" + phone));
                            context.startActivity(dialIntent);
                        } else {
                            MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_not_tel_permission));
                        }
                    }
                });
    }








    /**
     * Each setter returns this so calls can be chained. onClick, onShow and onDismiss have empty
     * bodies, so button clicks reach real logic only through onViewClicked.
     */
    public final static class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {



        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;

        @BindView(R.id.linRoot)
        LinearLayout linRoot;
        @BindView(R.id.tvLine)
        TextView tvLine;

        /**
         * Holds the activity, used for resolving color resources and passed to
         * checkReadPermission, which casts it back to FragmentActivity.
         */
        private Context mContext;
        /**
         * Starts as the empty string, which onViewClicked treats as having no number and answers
         * with a toast.
         */
        private String phone="";
        /**
         * When set, the buttons run its actions instead of the built-in behaviour; null falls back
         * to that behaviour.
         */
        private SimpleActionCallBack callBack;
        public Builder(FragmentActivity context) {
            super(context);
            mContext=context;
            setContentView(R.layout.dialog_build_simple);
            ButterKnife.bind(context);

        }

        @Override
        public void onClick(View view) {

        }

        /**
         * transX is a fraction of the screen width. For example, a 1080-pixel screen and 0.8 gives
         * (int) 864.0 = 864 pixels; the cast truncates any fractional part.
         */
        public Builder setWidth(float transX) {
            int screenWidth = MyApp.getInstance().getScreenWidth();
            super.setWidth((int) (screenWidth*transX) );

            return this;
        }

        public Builder setTitle(String title){

            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);

            return this;
        }

        /**
         * color is a color resource id resolved through the context's resources, not a literal
         * ARGB value.
         */
        public Builder setTitle(String title,int color){

            tvTitle.setText(title);
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }


        public Builder setContent(String title) {

            tvContext.setText(title);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Takes a CharSequence so styled text such as spans keeps its formatting.
         */
        public Builder setContent(CharSequence charSequence) {

            tvContext.setText(charSequence);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }


        public Builder setContent(String title,int color) {

            tvContext.setText(title);
            tvContext.setTextColor(mContext.getResources().getColor(color));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A null or empty title leaves that button untouched. If either title is empty, the
         * divider tvLine is hidden. For example, ("Cancel", "") sets only the left button and
         * removes the line.
         */
        public Builder setBotmLeftRightTxt(String leftTitle,String rightTitle) {

            if (!TextUtils.isEmpty(leftTitle)){
                tvLeft.setText(leftTitle);
                tvLeft.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(rightTitle)){
                tvRight.setText(rightTitle);
                tvRight.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(leftTitle) || TextUtils.isEmpty(rightTitle)){
                tvLine.setVisibility(View.GONE);
            }

            return this;
        }


        /**
         * Follows the same rules as the two-argument form; each color resource id is applied only
         * to a button whose title is non-empty.
         */
        public Builder setBotmLeftRightTxt(String leftTitle,int leftColor,String rightTitle,int rightColor) {

            if (!TextUtils.isEmpty(leftTitle)){
                tvLeft.setText(leftTitle);
                tvLeft.setTextColor(mContext.getResources().getColor(leftColor));
                tvLeft.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(rightTitle)){
                tvRight.setText(rightTitle);
                tvRight.setTextColor(mContext.getResources().getColor(rightColor));
                tvRight.setVisibility(View.VISIBLE);
            }


           if (TextUtils.isEmpty(leftTitle) || TextUtils.isEmpty(rightTitle)){
                tvLine.setVisibility(View.GONE);
            }

            return this;
        }

        public Builder setAction(SimpleActionCallBack callBack){
                this.callBack=callBack;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone=phone;
            return this;
        }

        /**
         * The left button calls leftAction when a callback is set, then dismisses. The right
         * button calls rightAction when a callback is set; otherwise it dials phone. With an empty
         * phone it instead shows a toast and returns before dismiss, so the dialog stays open.
         */
        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvLeft:
                    if (callBack != null) {
                        callBack.leftAction();
                    }
                    dismiss();
                    break;
                case R.id.tvRight:

                    if (callBack != null) {
                        callBack.rightAction();

                    }else {
                        if (TextUtils.isEmpty(phone)){
                            MyApp.getInstance().ShowToast(getString(R.string.str_tel_number_null));
                            return;
                        }
                        // The dialog is dismissed right after this call, before the permission
                        // result arrives; the result handler uses the captured context, not the
                        // dialog.
                        checkReadPermission(mContext,phone);
                    }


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
     * Actions for the two bottom buttons. Setting one replaces the default behaviour (dismiss only
     * on the left, dialing on the right), but both buttons still dismiss the dialog afterwards.
     */
    public interface SimpleActionCallBack{
        void leftAction();
        void rightAction();
    }
}
