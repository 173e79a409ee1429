/*
 * Builds a prompt dialog on top of MyDialogFragment.Builder. The constructor inflates
 * dialog_user_system, and the fluent setters fill in and reveal the icon, title, content, tips and
 * button views. A click on either button or on the close icon reaches onViewClicked, which calls
 * the registered ActionCallBack and then dismisses the dialog. The views have to be bound before
 * any setter runs, since every setter writes straight to its field.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;

/**
 * 身份申请 提示框
 */

public class UserSystemDialog {


    /**
     * Callback for the two dialog buttons; each method runs before the dialog is dismissed.
     */
    public interface ActionCallBack {

        void goAction();

        void notAction();
    }


    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener{

        /**
         * Activity passed to the constructor, used to resolve color resource ids in the
         * two-argument setters.
         */
        private Context mContext;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvNoAction)
        TextView tvNoAction;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.ivClose)
        ImageView ivClose;


        private ActionCallBack callBack;

        /**
         * setContentView has to come before binding, so that the layout views exist when they are
         * looked up.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            this.mContext = activity;
            setContentView(R.layout.dialog_user_system);
            ButterKnife.bind(activity);
        }

        /**
         * Each setter also makes its view visible. A view whose setter is never called keeps
         * whatever visibility the layout gives it.
         */
        public Builder setTopIcon(int res){
            ivIcon.setImageResource(res);
            ivIcon.setVisibility(View.VISIBLE);
            return  this;
        }

        public Builder setTitle(String title){
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return  this;
        }

        /**
         * color is a resource id such as R.color.tips_red, not a color value; it is resolved
         * through the activity's resources.
         */
        public Builder setTitle(String title, int color){
            tvTitle.setText(title);
            tvTitle.setTextColor(mContext.getResources().getColor(color));
            tvTitle.setVisibility(View.VISIBLE);
            return  this;
        }

        public Builder setContent(String content){
            tvContext.setText(content);
            tvContext.setVisibility(View.VISIBLE);
            return  this;
        }

        public Builder setContent(String content, int color){
            tvContext.setText(content);
            tvContext.setTextColor(mContext.getResources().getColor(color));
            tvContext.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTips(String tips){
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);
            return this;

        }

        public Builder setActionTxt(String str){
            tvAction.setText(str);
            tvAction.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setNoActionTxt(String str){
            tvNoAction.setText(str);
            tvNoAction.setVisibility(View.VISIBLE);
            return this;
        }


        /**
         * Optional; with no listener set, both buttons only dismiss the dialog.
         */
        public Builder setActionListener(ActionCallBack callBack) {
            this.callBack = callBack;
            return this;
        }


        /**
         * Required by View.OnClickListener; the dialog's clicks are handled in onViewClicked
         * instead.
         */
        @Override
        public void onClick(View v) {

        }

        /**
         * Dispatches on the view id. The callback is skipped when it is null and always runs
         * before dismiss. Any other id does nothing.
         */
        @OnClick({R.id.ivClose, R.id.tvAction, R.id.tvNoAction})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ivClose:
                    dismiss();
                    break;
                case R.id.tvAction:
                    if (callBack != null)
                        callBack.goAction();
                    dismiss();
                    break;
                case R.id.tvNoAction:
                    if (callBack != null)
                        callBack.notAction();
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

}
