/*
 * Shows a cancelable dialog with the result of a sign-in: the user's avatar, real name, meeting
 * theme and time. Callers build it with an Activity, then pass a SignCodeResultBean to setData to
 * fill the views; a listener can be stored through the setter. The window is as wide as the
 * sign-code dialog, 6/7 of the display.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.SignCodeResultBean;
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
    private String meetingId;
    /**
     * Set only through setOnDialogBtnClickListener.
     */
    public OnDialogBtnClickListener onDialogBtnClickListener;

    public SignSuccessDialog(Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    /**
     * The view is bound right after setContentView, so setData must come after the constructor,
     * which is always true since the constructor runs initDialog.
     */
    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.teach_dialog_sign_success, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Unlike the sign-code dialog, back presses and outside touches close this one.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth() * 6 / 7;
        getWindow().setAttributes(lp);
    }

    /**
     * A null bean leaves the views and meetingId as they were; the avatar shows the default
     * background until the image URL loads.
     */
    public void setData(SignCodeResultBean bean) {
        if (bean != null) {
            meetingId = bean.getMeetingId();
            ImageLoadUtils.load(context, iv_user_img, bean.getImg(), R.mipmap.default_avatar_bg);
            tv_username.setText(bean.getRealname());
            tv_content.setText(bean.getTheme());
            tv_time.setText(bean.getTime());
        }
    }

    @OnClick({R.id.tv_metting_detail})
    public void onViewClicked(View view) {
        // Clicks that come too close together are dropped.
        if (ViewUtil.isFastDoubleClick()) return;
        int i = view.getId();
        if (i == R.id.tv_metting_detail) {
        }
    }

    public void setOnDialogBtnClickListener(SignSuccessDialog.OnDialogBtnClickListener special) {
        this.onDialogBtnClickListener = special;
    }

    public interface OnDialogBtnClickListener {
        void onClick();
    }
}
