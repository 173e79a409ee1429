/*
 * Shows a full-width bottom dialog where the user picks attend or absent and types a reason of at
 * most 100 characters. Tapping a choice sets state and swaps the two backgrounds. Submit passes
 * the trimmed text and state to the registered listener, then dismisses. Close dismisses without
 * calling the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class AbsentChangeDialog extends Dialog {

    @BindView(R.id.tv_absent)
    TextView tv_absent;
    @BindView(R.id.tv_attend)
    TextView tv_attend;
    @BindView(R.id.et_reason)
    EditText et_reason;



    /**
     * Kept as an Activity because initDialog reads its window manager for the screen width.
     */
    private Activity context;
    /**
     * Becomes 0 after tapping attend and 1 after tapping absent; it starts at 0 and is not reset
     * on dismiss, so a reused instance reports the last choice.
     */
    private int state=0;

    /**
     * Receives the trimmed reason, which may be empty, together with the state value when submit
     * is tapped.
     */
    public interface OnDialogBtnClickListener {
        void onResultCallback(String content,int state);
    }

    public OnDialogBtnClickListener onDialogBtnClickListener;

    public AbsentChangeDialog(Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_absent_change, null);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Content is set before ButterKnife.bind so the bound views and click handlers can be
        // found inside mView.
        setContentView(mView);

        ButterKnife.bind(this, mView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is taken from the default display so the bottom-anchored dialog spans the whole
        // screen.
        wlp.width = context.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(wlp);

        et_reason.addTextChangedListener(new MaxLengthWatcher(100,et_reason,context));
    }

    @OnClick({R.id.btn_close, R.id.tv_absent, R.id.tv_attend, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Taps that ViewUtil.isFastDoubleClick judges too close to the previous one are ignored,
        // which keeps a quick second submit from reaching the listener twice.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.tv_absent) {
            state=1;
            tv_attend.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
            tv_absent.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        } else if (id == R.id.tv_attend) {
            state=0;
            tv_attend.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
            tv_absent.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
        } else if (id == R.id.btn_submit) {
            String content=et_reason.getText().toString().trim();
            // With no listener set, submit only dismisses and the typed reason is dropped.
            if (onDialogBtnClickListener != null){
                onDialogBtnClickListener.onResultCallback(content,state);
            }
            dismiss();
        }
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
