/*
 * Shows a centred dialog asking for a free-text repeal reason, reusing the not-attend-reason
 * layout with its arrow hidden and its label and hint changed. initDialog, run from the
 * constructor, binds views, sizes the window and attaches a MaxLengthWatcher with limit 100.
 * onViewClicked closes on cancel; on submit it refuses empty trimmed text with a toast, or else
 * passes the text to the listener with reason id 0 and closes.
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;

/**
 * 撤销原因
 */
public class RepealDialog extends Dialog {
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.btn_arrow)
    ImageButton btn_arrow;
    @BindView(R.id.et_reason)
    EditText et_reason;
    /**
     * Must be an Activity, since initDialog casts it to one to read the screen width.
     */
    private Context context;
    public OnDialogBtnClickListener onDialogBtnClickListener;

    public RepealDialog(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_attend_reason, null);
        Window window = RepealDialog.this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seven eighths of the screen width, e.g. 1080 * 7 / 8 = 945 pixels.
        lp.width = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth()) * 7 / 8;
        RepealDialog.this.getWindow().setAttributes(lp);

        tv_reason.setText(context.getString(R.string.str_repeal_reason));
        // Hidden because this dialog binds no click that would open a reason list.
        btn_arrow.setVisibility(View.GONE);

        // One limit feeds both the hint, formatted into the string resource's placeholder, and the
        // MaxLengthWatcher, so changing it here keeps the two in step.
        int count = 100;
        et_reason.setHint(String.format(context.getString(R.string.str_repeal_reason_hint), count));
        et_reason.addTextChangedListener(new MaxLengthWatcher(count, et_reason, context));
    }


    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // Trimmed first, so input of only spaces counts as empty; the toast shows and the
                // dialog stays open.
                String reason = et_reason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showLogToast(context, context.getString(R.string.str_input_repeal_reason));
                    return;
                }
                if (onDialogBtnClickListener != null) {
                    // The reason id is always 0 here, as this dialog has no preset reasons to
                    // choose from.
                    onDialogBtnClickListener.onResultCallback(reason, 0);
                }
                dismiss();
                break;
        }
    }

    public void setOnDialogBtnClickListener(RepealDialog.OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onResultCallback(String reason, int reasonId);
    }
}
