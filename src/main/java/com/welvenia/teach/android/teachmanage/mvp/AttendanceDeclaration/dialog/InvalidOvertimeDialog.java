/*
 * Shows a centered popup where the user marks overtime as invalid or revokes it after the fact,
 * enters a reason, may attach pictures, and passes the result to a registered listener. The
 * constructor inflates the layout and routes every clickable view to onClick. It then builds the
 * picture selector over the inflated picture list. onClick stores the radio choice and the
 * "communicated" checkbox state in fields. Confirm needs the checkbox on and a non-blank reason
 * before it calls onConfirm and dismisses. The host must forward onActivityResult so that picked
 * or captured photos reach the selector.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * @Description: 加班无效dialog
 */
public class InvalidOvertimeDialog extends BasePopupView implements View.OnClickListener {
    PictureSelectorView mPictureSelectorView;
    Context mContext;
    View mView;

    /**
     * Type keys for the constructor; initView compares them with equals to decide whether the two
     * revoke options are shown.
     */
    public static final String INVALID_ONVERTIME = "invalid_overtime";
    public static final String REVOKE_AFTER_OVERTIME = "revoke_after_overtime";

    //选中类型
    private int selectType;
    //加班图片内容
    private RecyclerView rvPic;
    //无效加班理由输入框
    private ScrollEditText etContent;
    //确认按钮
    private TextView tvConfirm;
    // 单选按钮是否选中状态
    private boolean haveCommunicate;
    //弹窗type
    private String type;
    //复选框
    private ImageView ivHaveCommunicate;

    /**
     * Set through setOnDialogCallBackListner; confirm calls it directly, so it has to be
     * registered before the user can confirm.
     */
    private OnDialogCallBackListner onDialogCallBackListner;

    //撤销加班及延时的选中图标
    private ImageView ivCheckOvertimeAndDelay;
    //撤销加班的选中图标
    private ImageView ivCheckOvertime;
    //选中项：1 撤销加班及延时，2 撤销加班
    private int selectItem;

    /**
     * initView must run before initPictureSelectView, because the selector is built on rvPic,
     * which initView looks up; parentView is only stored.
     */
    public InvalidOvertimeDialog(Context context, View parentView, String type) {
        super(context, Gravity.CENTER);
        this.mContext = context;
        this.mView = parentView;
        this.type = type;
        initView();
        initPictureSelectView();

    }


    private void initView() {


        // Inflates straight into the inherited contentContainer, so these views become the popup's
        // content with no separate content-setting step.
        View view = View.inflate(context, R.layout.teach_dialog_invalid_overtime, contentContainer);
        //tv_dialog_title
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        //ib_close
        ImageButton ibClose = view.findViewById(R.id.ib_close);
        //ll_spst_time
        LinearLayout llSpstTime = view.findViewById(R.id.ll_spst_time);
        //ll_related_overtime
        LinearLayout llRelatedOvertime = view.findViewById(R.id.ll_related_overtime);
        //et_content
        etContent = view.findViewById(R.id.et_content);
        //rv_leave_duration
        RecyclerView rvLeaveDuration = view.findViewById(R.id.rv_leave_duration);
        //ll_root
        LinearLayout llRoot = view.findViewById(R.id.ll_root);
        //tv_cancel
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        //tv_confirm
        tvConfirm = view.findViewById(R.id.tv_confirm);
        //linRoot
        LinearLayout linRoot = view.findViewById(R.id.linRoot);
        //ll_revoke_overtime_and_delay
        LinearLayout llRevokeOvertimeAndDelay = view.findViewById(R.id.ll_revoke_overtime_and_delay);
        //ll_revoke_overtime
        LinearLayout llRevokeOvertime = view.findViewById(R.id.ll_revoke_overtime);

        ivCheckOvertimeAndDelay = view.findViewById(R.id.iv_check_overtime_and_delay);
        ivCheckOvertime = view.findViewById(R.id.iv_check_overtime);


        ivHaveCommunicate = view.findViewById(R.id.iv_have_communicate);

        rvPic = view.findViewById(R.id.rv_pic);


        // Close, cancel, confirm, both revoke rows and the checkbox all route to this class's
        // onClick, which tells them apart by view id.
        ibClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        llRevokeOvertimeAndDelay.setOnClickListener(this);
        llRevokeOvertime.setOnClickListener(this);
        ivHaveCommunicate.setOnClickListener(this);

        // REVOKE_AFTER_OVERTIME hides both revoke options and INVALID_ONVERTIME shows them; any
        // other type keeps whatever visibility the layout declares.
        if (REVOKE_AFTER_OVERTIME.equals(type)) {

            llRevokeOvertimeAndDelay.setVisibility(View.GONE);
            llRevokeOvertime.setVisibility(View.GONE);
        } else if (INVALID_ONVERTIME.equals(type)) {
            llRevokeOvertimeAndDelay.setVisibility(View.VISIBLE);
            llRevokeOvertime.setVisibility(View.VISIBLE);

        }

    }

    private void initPictureSelectView() {

        // Binds the picture selector to rvPic with the arguments shown; its getSelectData result
        // is the picture list that confirm passes on.
        mPictureSelectorView = new PictureSelectorView(mContext, rvPic, 1, false, false);

    }

    /**
     * Forwards only results whose request code matches one of the selector's photo codes, so the
     * host can send every activity result here and others are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            mPictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ib_close) {
            dismiss();

        } else if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_confirm) {


            // Confirm goes ahead only when the checkbox icon is selected; otherwise the tap does
            // nothing and no toast is shown.
            if (ivHaveCommunicate.isSelected()){

                // The reason is trimmed, so input of only spaces counts as empty and brings up the
                // toast asking for a reason.
                String contentStr = etContent.getText().toString().trim();

                if (TextUtils.isEmpty(contentStr)) {

                    MyApp.getInstance().ShowToast("请填写加班无效的理由");
                    return;
                }


                // The popup is dismissed only after the listener returns, and the reason passed on
                // is the trimmed one.
                onDialogCallBackListner.onConfirm(contentStr, type, mPictureSelectorView.getSelectData());
                dismiss();
            }


        } else if (i == R.id.ll_revoke_overtime_and_delay) {
            // Both icons are recomputed from selectItem so that exactly one is marked; with
            // selectItem = 1 the overtime-and-delay icon is selected and the overtime icon is
            // cleared.
            selectItem = 1;
            selectType = 0;
            ivCheckOvertimeAndDelay.setSelected(selectItem == 1);
            ivCheckOvertime.setSelected(selectItem == 2);
        } else if (i == R.id.ll_revoke_overtime) {
            // This branch leaves selectType unchanged; only the other option resets it to 0.
            selectItem = 2;
            ivCheckOvertimeAndDelay.setSelected(selectItem == 1);
            ivCheckOvertime.setSelected(selectItem == 2);

        } else if (i == R.id.iv_have_communicate) {
            // Keeps haveCommunicate and the icon's selected state in step; confirm reads the icon,
            // not the field.
            haveCommunicate=!haveCommunicate;
            ivHaveCommunicate.setSelected(haveCommunicate);

            if(haveCommunicate){

                // When checked, confirm gets main-color text on white; when unchecked, it gets
                // white text on the grey rounded drawable.
                tvConfirm.setTextColor(context.getResources().getColor(R.color.main_color));
                tvConfirm.setBackgroundColor(context.getResources().getColor(R.color.white));

            }else {
                tvConfirm.setTextColor(context.getResources().getColor(R.color.white));

                tvConfirm.setBackground(context.getResources().getDrawable(R.drawable.teach_shape_solid_d6d6d6_rt_c10));
            }
           

        }
    }

    public interface OnDialogCallBackListner {
        void onConfirm(String reason, String type, List<String> picture);

    }

    public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
        this.onDialogCallBackListner = onDialogCallBackListner;
    }
}
