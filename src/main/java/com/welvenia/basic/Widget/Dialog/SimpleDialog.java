/*
 * Builds a simple dialog with an optional title, body text and up to two bottom buttons, on top of
 * MyDialogFragment.Builder. The constructor sets the dialog_build_simple layout and binds its
 * views, so the setters can be chained straight after construction because each returns the
 * builder. The setters only make views visible and never hide them, except that the divider tvLine
 * is hidden when either button text is empty. A tap on either button runs the matching
 * SimpleActionCallBack method, if one is set, and then dismisses the dialog.
 */
package com.welvenia.basic.Widget.Dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;

/**弹框
 */
public class SimpleDialog {

    /**
     * Receives the bottom-button taps; each method runs before the dialog is dismissed.
     */
    public interface SimpleActionCallBack{
        void leftAction();
        void rightAction();
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.linRoot) LinearLayout linRoot;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvContext) TextView tvContext;
        @BindView(R.id.tvLeft)TextView tvLeft;
        @BindView(R.id.tvRight)TextView tvRight;
        @BindView(R.id.tvLine)TextView tvLine;
        /**
         * Used only to turn color resource ids into color values.
         */
        private Context mContext;
        private SimpleActionCallBack callBack;

        public Builder(FragmentActivity activity) {
            super(activity);

            mContext = activity;

            setContentView(R.layout.dialog_build_simple);
            // Must follow setContentView, since the bound fields are looked up inside the content
            // view.
            ButterKnife.bind(this, getContentView());
        }

        /**
         * The argument is a fraction of the app's reported screen width, and the cast truncates
         * it, e.g. 1080 * 0.8 gives 864 px.
         */
        public Builder setWidth(float density){
            super.setWidth((int)(MyApp.getInstance().getScreenWidth() * density));
            return this;
        }

        public Builder setTitle(String title){
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTitle(String title,int colorResId){
            tvTitle.setText(title);
            // colorResId is a resource id, not a color value; getColor resolves it.
            tvTitle.setTextColor(mContext.getResources().getColor(colorResId));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String context){
            tvContext.setText(context);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * The CharSequence overload keeps any styling spans in the text.
         */
        public Builder setContent(CharSequence context){
            tvContext.setText(context);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String context,int colorResId){
            tvContext.setText(context);
            tvContext.setTextColor(mContext.getResources().getColor(colorResId));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A null or empty string leaves that button as the layout set it.
         */
        public Builder setBotmLeftRightTxt(String leftStr, String rightStr){
            if (!TextUtils.isEmpty(leftStr)){
                tvLeft.setText(leftStr);
                tvLeft.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(rightStr)){
                tvRight.setText(rightStr);
                tvRight.setVisibility(View.VISIBLE);
            }

            // The divider sits between two buttons, so it goes when either text is missing, e.g.
            // ("", "OK") hides it.
            if (TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)){
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * A color is applied only to a side whose text is non-empty.
         */
        public Builder setBotmLeftRightTxt(String leftStr,int leftColorResId, String rightStr,int rightColorResId){
            if (!TextUtils.isEmpty(leftStr)){
                tvLeft.setText(leftStr);
                tvLeft.setTextColor(mContext.getResources().getColor(leftColorResId));
                tvLeft.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(rightStr)){
                tvRight.setText(rightStr);
                tvRight.setTextColor(mContext.getResources().getColor(rightColorResId));
                tvRight.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)){
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * A null callback is allowed; the buttons then only dismiss.
         */
        public Builder setAction(SimpleActionCallBack callBack){
            this.callBack = callBack;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Both button ids are routed here by the binding, and the method branches on the view id.
         * Dismiss runs whether or not a callback is set.
         */
        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvLeft:
                    if (callBack != null){
                        callBack.leftAction();
                    }
                    dismiss();
                    break;
                case R.id.tvRight:
                    if (callBack != null){
                        callBack.rightAction();
                    }

                    dismiss();
                    break;
            }
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }
    }
}
