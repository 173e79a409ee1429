/*
 * Shows a centered popup for revoking a leave, overtime or business-trip request, or for marking
 * overtime invalid. It collects a reason and optional pictures and hands them to a listener. The
 * constructor's type sets the title, whether the "communicated" row is shown, and which confirm
 * rule applies. Leave and business-trip revokes need only a non-blank reason. Every other type
 * also needs that row toggled on, or a toast asks for it. Rapid repeat taps are dropped, and the
 * host must forward onActivityResult so photos reach the selector.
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
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;

import java.util.List;

public class RevokeLeaveDialog extends BasePopupView implements View.OnClickListener {


    /**
     * Type keys compared with equals in initView and onClick; INVALID_OVERTIME has the same value
     * as InvalidOvertimeDialog.INVALID_ONVERTIME.
     */
    public static final String REVOKE_LEAVE = "revoke_leave";
    public static final String REVOKE_OVER_TIME = "revoke_over_time";
    public static final String INVALID_OVERTIME = "invalid_overtime";
    public static final String REVOKE_BUSINESS_TRIP_APPLY = "revoke_business_trip_apply";

    Context context;
    View parentView;

    private TextView tvConfirm, tvDialogTitle;
    private ScrollEditText etContent;

    private LinearLayout llOvertime;
    private RecyclerView rvPic;
    private ImageView ivSelect;

    PictureSelectorView mPictureSelectorView;


    /**
     * Toggled by tapping the overtime row; it gates confirm for every type except leave and
     * business-trip revokes.
     */
    private boolean isSelect;

    private String type;

    private OnDialogCallBackListner onDialogCallBackListner;


    public RevokeLeaveDialog(Context context, View parentView, String type) {
        super(context, Gravity.CENTER);
        this.context = context;
        this.parentView = parentView;
        this.type = type;

        // Inflates into the inherited contentContainer first, so initView can find the views;
        // initPictureSelectView comes after because it needs rvPic.
        View view = View.inflate(this.context, R.layout.teach_dialog_revoke_leave, contentContainer);
        initView(view);
        initPictureSelectView();
    }

    private void initView(View view) {

        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        ImageButton ibClose = view.findViewById(R.id.ib_close);

        etContent = view.findViewById(R.id.et_content);
        llOvertime = view.findViewById(R.id.ll_overtime);
        rvPic = view.findViewById(R.id.rv_pic);
        ivSelect = view.findViewById(R.id.iv_select);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        ibClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llOvertime.setOnClickListener(this);

        // An unmatched type keeps the layout's title and row visibility, and in onClick it falls
        // into the branch that requires isSelect.
        if (REVOKE_LEAVE.equals(type)) {

            tvDialogTitle.setText("撤销请假");
            llOvertime.setVisibility(View.GONE);
        } else if (REVOKE_OVER_TIME.equals(type)) {

            tvDialogTitle.setText("撤销加班");
            llOvertime.setVisibility(View.VISIBLE);
        } else if (INVALID_OVERTIME.equals(type)) {

            tvDialogTitle.setText("加班无效");
            llOvertime.setVisibility(View.VISIBLE);
            etContent.setHint("请填写加班无效的理由");


        } else if (REVOKE_BUSINESS_TRIP_APPLY.equals(type)) {

            tvDialogTitle.setText("撤销出差申请");
            llOvertime.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces the title chosen from the type; it works only after construction, once
     * tvDialogTitle has been looked up.
     */
    public void setTitle(String title) {
        tvDialogTitle.setText(title);
    }

    @Override
    public void onClick(View v) {

        // The double-click guard covers every view here, close and cancel included, so a quick
        // second tap is ignored.
        if (ViewUtil.isFastDoubleClick())
            return;
        int i = v.getId();
        if (i == R.id.ib_close) {
            dismiss();

        } else if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_confirm) {

            // For example, REVOKE_LEAVE with a reason of "  " trims to empty, shows the toast and
            // keeps the popup open.
            if (REVOKE_LEAVE.equals(type) || REVOKE_BUSINESS_TRIP_APPLY.equals(type)) {
                String contentStr = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(contentStr)) {
                    MyApp.getInstance().ShowToast("请填写撤销理由");
                    return;
                }

                onDialogCallBackListner.onConfirm(contentStr, type, mPictureSelectorView.getSelectData());
                dismiss();

            } else {
                // The row check comes before the reason check, so with both missing the user first
                // sees the request to confirm communication.
                if (isSelect) {

                    String contentStr = etContent.getText().toString().trim();
                    if (TextUtils.isEmpty(contentStr)) {
                        MyApp.getInstance().ShowToast("请填写撤销理由");
                        return;
                    }

                    onDialogCallBackListner.onConfirm(contentStr, type, mPictureSelectorView.getSelectData());
                    dismiss();
                } else {
                    MyApp.getInstance().ShowToast("请确认是否已与加班人员沟通达成一致");

                }


            }


        } else if (i == R.id.ll_overtime) {

            // Keeps the field and the icon's selected state in step; confirm reads the field.
            isSelect = !isSelect;
            ivSelect.setSelected(isSelect);

        }
    }


    private void initPictureSelectView() {

        // Binds the selector to rvPic; confirm passes on its getSelectData list as the pictures.
        mPictureSelectorView = new PictureSelectorView(context, rvPic, 0);


    }

    /**
     * Passes on only results with the selector's own photo request codes and ignores the rest.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            mPictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }


    public interface OnDialogCallBackListner {
        void onConfirm(String reason, String type, List<String> picture);

    }

    /**
     * The listener must be set before the user can confirm, because both confirm paths call it
     * directly.
     */
    public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
        this.onDialogCallBackListner = onDialogCallBackListner;
    }


}
