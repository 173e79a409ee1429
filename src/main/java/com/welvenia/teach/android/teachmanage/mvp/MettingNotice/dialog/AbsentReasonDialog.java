/*
 * Shows a full-width bottom dialog with a reason field capped at 100 characters. Submit sends the
 * trimmed text to the registered listener and dismisses, while close only dismisses.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class AbsentReasonDialog extends Dialog {


    @BindView(R.id.et_reason)
    EditText et_reason;

    /**
     * Must be an Activity: initDialog casts it to read the screen width, and any other Context
     * throws ClassCastException there.
     */
    private Context context;

    public interface OnDialogBtnClickListener {
        void onResultCallback(String content);
    }

    public OnDialogBtnClickListener onDialogBtnClickListener;

    public AbsentReasonDialog(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    /**
     * Runs from the constructor. It places the window at the bottom with a transparent background
     * and sets content before binding views. It makes the dialog cancelable by back or by a touch
     * outside.
     */
    public void initDialog() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_absent_reason, null);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(mView);

        ButterKnife.bind(this, mView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wlp);

        et_reason.addTextChangedListener(new MaxLengthWatcher(100,et_reason,context));
    }

    /**
     * The fast-click guard runs first, so a quick second submit cannot call the listener twice; an
     * empty reason is still delivered as an empty string.
     */
    @OnClick({R.id.btn_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            String content=et_reason.getText().toString().trim();
            if (onDialogBtnClickListener != null){
                onDialogBtnClickListener.onResultCallback(content);
            }
            dismiss();
        }
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
