/*
 * A form row with like and comment buttons. initView inflates the layout, binds its views through
 * ButterKnife, and creates one reusable input dialog that reports back to this view. Tapping like
 * marks the icon and shows a rising count. Tapping comment opens the dialog at the bottom of the
 * screen, and a sent message is toasted and logged.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;

public class CommentPraiseView extends BaseLinearLayout implements ComonChatInputDialog.OnSendMsgClickListener {

    private ComonChatInputDialog dialog;
    private String dialogMsg = "";


    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.linLike)
    LinearLayout linLike;
    @BindView(R.id.linComment)
    LinearLayout linComment;
    /**
     * Next number to display: the first tap shows 1, the second shows 2, and so on.
     */
    private int count = 1;

    public CommentPraiseView(Context context) {
        super(context);
    }

    public CommentPraiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentPraiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Inflates with the inherited context field rather than the parameter, then binds fields
        // to the inflated child view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_form_commenter_praise, this, false);
        ButterKnife.bind(this, view);
        // A single dialog is created per view and reused each time the comment button is tapped.
        dialog = new ComonChatInputDialog(this.context);
        dialog.setOnSendMsgClickListener(this);
        addView(view);
    }

    private void showInputDialog(String hintStr) {
        dialog.setMaxLength(200);
        // The hint and window settings are applied after show; the width is set to half of the
        // screen height as reported by MyApp.
        dialog.show();
        dialog.setEditTextHint(hintStr);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        win.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = MyApp.getInstance().getScreenHeight() / 2;
        dialog.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.linLike, R.id.linComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linLike://点赞
                // There is no way to unlike: each tap keeps the icon selected, shows the current
                // count, then increments it.
                ivLike.setSelected(true);
                tvLikeCount.setText("" + count);
                count += 1;
                break;
            case R.id.linComment:
                showInputDialog("请输入拒绝理由，200字以内，必填");
                break;
        }
    }


    @Override
    public void onSendMsgClick(String msg) {
        //回调获得输入的内容
        dialogMsg = msg;
        // An empty message is not toasted but is still logged.
        if (!TextUtils.isEmpty(dialogMsg)) {
            MyApp.getInstance().ShowToast(dialogMsg);
        }

        YLWLog.e("dialogMsg==:" + dialogMsg);
    }

    @Override
    public void onDismissClick() {
    }
}
