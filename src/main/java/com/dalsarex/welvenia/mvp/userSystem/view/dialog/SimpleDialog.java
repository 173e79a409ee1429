/*
 * Builds a two-button confirmation dialog on top of MyDialogFragment.Builder. The constructor sets
 * the layout, chained setters fill the title, the content and the bottom button texts and make
 * those views visible, and setAction stores a callback. A tap on either bottom button goes through
 * onViewClicked, which calls the matching callback method if one is set and then dismisses the
 * dialog. The view fields are filled by the generated binding class, so they must be bound before
 * any setter runs.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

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
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;

public class SimpleDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>  implements
            View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener{

        /**
         * Optional; when it is null, button taps only dismiss the dialog.
         */
        private SimpleActionCallBack callBack;
        /**
         * Kept to reach resources when a setter takes a color resource id.
         */
        private Context mContext;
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

        public Builder(FragmentActivity context) {
            super(context);
            mContext=context;
            setContentView(R.layout.dialog_build_simple);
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
         * mWidth is a fraction of the screen width reported by MyApp, and the product is truncated
         * to an int. For example, 0.8 on a width of 1080 gives 864, and 0.75 on 1081 gives 810
         * (810.75 cut down).
         */
        public Builder setWidth(float mWidth){
            super.setWidth((int) (mWidth*(MyApp.getInstance().getScreenWidth())));
            return this;
        }

        public Builder setTitle(String s){
            tvTitle.setText(s);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * color is a resource id, resolved through the context's resources, not a packed color
         * value.
         */
        public Builder setTitle(String s,int color){
            tvTitle.setText(s);
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String s){
            tvContext.setText(s);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Takes a CharSequence so that styled text keeps its spans.
         */
        public Builder setContent(CharSequence s){
            tvContext.setText(s);
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String s,int color){
            tvContext.setText(s);
            tvContext.setTextColor(mContext.getResources().getColor(color));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A null or empty label leaves that button's visibility as it was. The divider is hidden
         * whenever either label is empty: for example, ("Cancel", "") shows Cancel, leaves the
         * right button untouched and hides tvLine. Nothing here makes the divider visible again.
         */
        public Builder setBotmLeftRightTxt(String left, String rightTxt){
            if(!TextUtils.isEmpty(left)){
                tvLeft.setText(left);
                tvLeft.setVisibility(View.VISIBLE);
            }
            if(!TextUtils.isEmpty(rightTxt)){
                tvRight.setText(rightTxt);
                tvRight.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(left) || TextUtils.isEmpty(rightTxt)){
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }


        /**
         * Follows the same rules as the two-argument version; each color is a resource id and is
         * applied only when its label is non-empty.
         */
        public Builder setBotmLeftRightTxt(String left, int leftColor, String rightTxt, int rightColor){
            if(!TextUtils.isEmpty(left)){
                tvLeft.setText(left);
                tvLeft.setTextColor(mContext.getResources().getColor(leftColor));
                tvLeft.setVisibility(View.VISIBLE);
            }
            if(!TextUtils.isEmpty(rightTxt)){
                tvRight.setText(rightTxt);
                tvRight.setTextColor(mContext.getResources().getColor(rightColor));
                tvRight.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(left) || TextUtils.isEmpty(rightTxt)){
                tvLine.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setAction(SimpleActionCallBack callBack){
            this.callBack=callBack;
            return this;
        }

        /**
         * The callback runs before dismiss, so it sees the dialog still open. The dialog is
         * dismissed even when no callback is set.
         */
        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvLeft:
                    if(null!=callBack){
                        callBack.leftAction();
                    }
                    dismiss();
                    break;
                case R.id.tvRight:
                    if(null!=callBack){
                        callBack.rightAction();
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Receives the taps on the left and right bottom buttons, one method for each.
     */
    public interface SimpleActionCallBack{
        public void leftAction();
        public void rightAction();
    }
}
