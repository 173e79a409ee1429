/*
 * Dialog with a single text field for sending an "other" report message. show() posts a request to
 * raise the soft keyboard; pressing the keyboard's send action passes the trimmed text to the
 * listener, clears the field and dismisses. dismiss() hides the keyboard and calls the listener's
 * onDismissClick before closing. The listener must be set through setOnSendMsgClickListener before
 * a send or dismiss, because both call it without a null check.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.OtherTypeData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.selcetType;

/**
 *
 *其他报告
 */

public class OtherReportPopuWindow extends Dialog implements TextView.OnEditorActionListener {

    private final EditText edit_text_2;
    private Context context;
    private Activity aty;
    private selcetType listener;
    private int maxEdLength = 100;
    /**
     * Posted from show() so the keyboard request runs after the dialog's view is attached to a
     * window.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        public void run() {
            showSoftKeyboard();
        }
    };

    public OtherReportPopuWindow(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException if the context is not an Activity; backgroundAlpha relies on
        // this reference.
        aty = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.other_rep_poppu, null);
        this.edit_text_2 = contentView.findViewById(R.id.edit_text_2);
        edit_text_2.setOnEditorActionListener(this);
        setContentView(contentView);
        // The watcher is built with a fixed limit of 100.
        edit_text_2.addTextChangedListener(new MaxLengthWatcher(100, edit_text_2, context));
        OtherTypeData otherTypeData = new OtherTypeData();
        otherTypeData.setTypedata(edit_text_2.getText().toString().trim());
    }


    public void setOnSendMsgClickListener(selcetType listener) {
        this.listener = listener;
    }

    public void setMaxLength(int length) {
        this.maxEdLength = length;
    }


    /**
     * A null or empty hint keeps whatever hint the layout defines.
     */
    public void setEditTextHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            edit_text_2.setHint(hint);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the send action is handled; other editor actions do nothing here.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            //处理事件
            String content = edit_text_2.getText().toString().trim();
            // Whitespace-only input trims to empty, so "   " shows the empty-message toast instead
            // of sending.
            if (!TextUtils.isEmpty(content)) {
                listener.onSendMsgClick(content);
                edit_text_2.setText("");
                dismiss();
            } else {
                MyApp.getInstance().ShowToast("消息不能为空");
            }
        }
        // Returning true consumes every editor action, so the keyboard's default handling never
        // runs.
        return true;
    }

    /**
     * 拉起软键盘
     */
    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_text_2, 0);
    }

    /**
     * 收键盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_text_2.getWindowToken(), 0);
    }


    @Override
    public void show() {
        super.show();
        // Posting instead of calling directly defers the keyboard request until the field's
        // message queue runs it.
        edit_text_2.post(openKeyboardRunnable);
    }

    @Override
    public void dismiss() {
        // Keyboard is hidden first, while the field still has a window token, then the listener is
        // told, then the dialog closes.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }

    /**
     * Sets the alpha of the host Activity's window, from 0.0 transparent to 1.0 opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores the host window to full opacity when a popup it is attached to closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
