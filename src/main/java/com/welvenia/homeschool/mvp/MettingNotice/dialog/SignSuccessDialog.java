/*
 * Shows a cancelable confirmation dialog after sign-in. The constructor inflates and binds the
 * layout and sizes the window to 6/7 of the screen width. setData later fills the avatar, name,
 * theme and time from a SignCodeResultBean and records its meeting id. setOnDialogBtnClickListener
 * stores a listener in a public field.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

public class SignSuccessDialog extends Dialog {

    @BindView(R.id.iv_user_img)
    RImageView iv_user_img;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private Activity context;
    public OnDialogBtnClickListener onDialogBtnClickListener = null;

    private String meetingId;

    public SignSuccessDialog(Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(inflate);
        // Binds the @BindView fields and the @OnClick handler against the inflated view, so it
        // must follow setContentView.
        ButterKnife.bind(this, inflate);

        // Unlike SignCodeDialog, a back press or an outside touch closes this dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();  //宽度调整为屏幕的6/7
        // Same 6/7 width rule: a 720-pixel-wide screen gives 617.
        int width = screenWidth * 6 / 7;
        attributes.width = width;
        getWindow().setAttributes(attributes);

    }

    /**
     * A null bean leaves every view as it was inflated.
     */
    public void setData(SignCodeResultBean bean){
        if(bean != null){
            meetingId = bean.getMeetingId();
            ImageLoadUtils.load(context, iv_user_img, bean.getImg(), R.mipmap.default_avatar_bg);
            tv_username.setText(bean.getRealname());
            tv_content.setText(bean.getTheme());
            tv_time.setText(bean.getTime());
        }
    }
    @OnClick(R.id.tv_metting_detail)
    public void onViewClicked(View view) {
        // Returns early when ViewUtil.isFastDoubleClick reports a rapid repeat tap.
        if (ViewUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.tv_metting_detail) {
        }
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onClick();
    }

}
