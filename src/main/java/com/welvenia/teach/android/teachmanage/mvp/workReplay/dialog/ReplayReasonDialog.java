/*
 * Collects a not-attending reason in two parts: a preset reason picked from an
 * AbsentReasonListDialog opened by tapping the select row, and a required free-text description
 * watched by a MaxLengthWatcher with limit 100. The picked id is kept in reasonId and the picked
 * text shown in tv_reason. Submit demands both before passing the description and id to the
 * listener and closing.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;

/**
 * 不参加原因
 */
public class ReplayReasonDialog extends Dialog {
    @BindView(R.id.et_reason)
    EditText et_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    /**
     * Must be an Activity, since it is cast to one for the width and for the list dialog.
     */
    private Context context;
    public ReplayReasonDialog.OnDialogBtnClickListener onDialogBtnClickListener;
    /**
     * -1 means no preset reason picked yet; list ids start at 1, so any pick replaces it.
     */
    private int reasonId = -1;

    public ReplayReasonDialog(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_attend_reason, null);
        Window window = ReplayReasonDialog.this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seven eighths of the screen width, e.g. 1080 * 7 / 8 = 945 pixels.
        lp.width = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth()) * 7 / 8;
        ReplayReasonDialog.this.getWindow().setAttributes(lp);

        et_reason.addTextChangedListener(new MaxLengthWatcher(100, et_reason, context));
    }

    @OnClick({R.id.rl_select_reason, R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.rl_select_reason:
                // A new list dialog is built on each tap, so its check mark starts again at the
                // first entry rather than at the last pick.
                AbsentReasonListDialog dialog = new AbsentReasonListDialog((Activity) context);
                dialog.setOnDialogBtnClickListener(new AbsentReasonListDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onResultCallback(String reason, int reasonId) {
                        // Qualified with ReplayReasonDialog.this because the callback parameter of
                        // the same name hides the field.
                        ReplayReasonDialog.this.reasonId = reasonId;
                        tv_reason.setText(reason);
                    }
                });
                dialog.show();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // The preset reason is checked before the text, so with reasonId still -1 the
                // select-reason toast shows even if a description was typed.
                if (reasonId == -1) {
                    ToastUtil.showLogToast(context, context.getString(R.string.str_please_select_reason));
                    return;
                }
                // Trimmed text must be non-empty; spaces alone are refused and the dialog stays
                // open.
                String reason = et_reason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showLogToast(context, context.getString(R.string.str_please_input_description));
                    return;
                }
                if (onDialogBtnClickListener != null) {
                    // The listener gets the typed description, not the preset text shown in
                    // tv_reason, together with the preset id.
                    onDialogBtnClickListener.onResultCallback(reason, reasonId);
                }
                dismiss();
                break;
        }
    }

    public void setOnDialogBtnClickListener(ReplayReasonDialog.OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onResultCallback(String reason, int reasonId);
    }
}
