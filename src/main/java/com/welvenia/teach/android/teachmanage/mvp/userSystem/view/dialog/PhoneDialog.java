/*
 * Provides a call-phone helper and a two-button dialog builder. checkReadPermission requests the
 * CALL_PHONE permission at run time. If it is granted and the number is non-empty, it opens the
 * dialer with a tel: URI; otherwise it shows a toast. The Builder fills a layout with a title, a
 * body and up to two bottom text buttons through chained setters. Its click handler runs the
 * caller's callback, or, for the right button when no callback is set, checks the stored phone and
 * goes through checkReadPermission before closing the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.userSystem.view.dialog;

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
import com.welvenia.teach.android.teachmanage.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 拨打电话
 */
public class PhoneDialog
{
    /**
     * When set on the builder, rightAction replaces the built-in dialing on the right button.
     */
    public interface SimpleActionCallBack
    {
        void leftAction();

        void rightAction();
    }

    /**
     * 检查拨打电话权限
     * @param activity
     * @param phone
     */
    public static void checkReadPermission(Context activity, final String phone)
    {
        // The cast requires a FragmentActivity; any other Context throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>()
                {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception
                    {
                        // The Boolean tells whether CALL_PHONE was granted.
                        if (aBoolean)
                        {
                            // The empty check is repeated here because this method is public and
                            // can be called without going through the dialog.
                            if(TextUtils.isEmpty(phone))
                            {
                                MyApp.getInstance().ShowToast(activity.getResources().getString(R.string.str_tel_number_null));
                                return;
                            }
                            Intent intent = new Intent();
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still has to place the call.
                            intent.setAction(Intent.ACTION_DIAL);
                            // For example, phone "12345" becomes the URI tel:12345.
                            intent.setData(Uri.parse("tel:"+phone));
                            activity.startActivity(intent);
                        }
                        else
                        {
                            MyApp.getInstance().ShowToast(activity.getResources().getString(R.string.str_not_tel_permission));
                        }

                    }
                });
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener
    {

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

        /**
         * The activity given to the constructor, used to resolve color resources and passed to
         * checkReadPermission.
         */
        private Context mContext;

        private SimpleActionCallBack callBack;

        /**
         * Defaults to empty, so without setPhone and without a callback the right button only
         * shows the empty-number toast.
         */
        private String phone="";

        public Builder(FragmentActivity activity)
        {
            super(activity);
            mContext=activity;
            setContentView(R.layout.dialog_build_simple);
            ButterKnife.bind(activity);
        }

        /**
         * x is a fraction of the screen width; for example, 0.8 on a 1080-pixel-wide screen gives
         * a width of 864.
         */
        public Builder setWidth(float x)
        {
            super.setWidth((int) (MyApp.getInstance().getScreenWidth() * x));
            return this;
        }

        public Builder setTitle(String title)
        {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTitle(String title,int color)
        {
            tvTitle.setText(title);
            // color is a color resource id, resolved through mContext, not a packed color value.
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String content)
        {
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(CharSequence content)
        {
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String content,int color)
        {
            tvContext.setText(content);
            tvContext.setTextColor(mContext.getResources().getColor(color));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A button is shown only when its text is non-empty, and the divider is hidden when either
         * side is empty. For example, ("Cancel", "") shows only tvLeft and hides tvLine.
         */
        public Builder setBotmLeftRightTxt(String left, String right)
        {
            if(!TextUtils.isEmpty(left))
            {
                tvLeft.setText(left);
                tvLeft.setVisibility(View.VISIBLE);
            }

            if(!TextUtils.isEmpty(right))
            {
                tvRight.setText(right);
                tvRight.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(left)||TextUtils.isEmpty(right))
            {
                tvLine.setVisibility(View.GONE);
            }

            return this;
        }

        /**
         * Follows the same visibility rules, and each color resource id is applied only to a
         * button that is shown.
         */
        public Builder setBotmLeftRightTxt(String left,int leftColor, String right,int rightColor)
        {
            if(!TextUtils.isEmpty(left))
            {
                tvLeft.setText(left);
                tvLeft.setTextColor(mContext.getResources().getColor(leftColor));
                tvLeft.setVisibility(View.VISIBLE);
            }

            if(!TextUtils.isEmpty(right))
            {
                tvRight.setText(right);
                tvRight.setTextColor(mContext.getResources().getColor(rightColor));
                tvRight.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(left)||TextUtils.isEmpty(right))
            {
                tvLine.setVisibility(View.GONE);
            }

            return this;
        }

        /**
         * The callback takes over the right button, so setPhone has no effect on clicks while it
         * is set.
         */
        public Builder setAction(SimpleActionCallBack actionCallBack)
        {
            callBack = actionCallBack;
            return this;
        }

        public Builder setPhone(String phone)
        {
            this.phone=phone;
            return this;
        }

        /**
         * These do nothing; button clicks are handled by onViewClicked.
         */
        @Override
        public void onClick(View v){ }

        @Override
        public void onShow(BaseDialog dialog){}

        @Override
        public void onDismiss(BaseDialog dialog){}

        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view)
        {
            switch (view.getId())
            {
                case R.id.tvLeft:
                    if(callBack!=null)
                    {
                        callBack.leftAction();
                    }
                    // The left button always dismisses, whether or not a callback ran.
                    dismiss();
                    break;
                case R.id.tvRight:
                    if(callBack!=null)
                    {
                        callBack.rightAction();
                    }
                    else
                    {
                        // Returning here skips dismiss, so the dialog stays open behind the toast.
                        if(TextUtils.isEmpty(phone))
                        {
                            MyApp.getInstance().ShowToast(getString(R.string.str_tel_number_null));
                            return;
                        }

                        // mContext came from a FragmentActivity constructor argument, which
                        // satisfies the cast in checkReadPermission.
                        checkReadPermission(mContext,phone);
                    }
                    // Dismissal does not wait for the permission result; dialing happens in the
                    // permission subscriber.
                    dismiss();
                    break;
            }
        }
    }
}
