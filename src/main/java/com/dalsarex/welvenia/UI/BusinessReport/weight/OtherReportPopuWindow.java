/*
 * Dialog holding one text field whose keyboard send action passes the trimmed text to a selcetType
 * listener and then closes the dialog. Empty input shows a toast and keeps the dialog open. show
 * opens the soft keyboard once the field can take it. dismiss hides the keyboard and calls the
 * listener's onDismissClick. The listener is used without a null check, so
 * setOnSendMsgClickListener has to be called before sending or dismissing.
 */
package com.dalsarex.welvenia.UI.BusinessReport.weight;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.OtherTypeData;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.selcetType;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;

public class OtherReportPopuWindow extends Dialog implements TextView.OnEditorActionListener {
    private Context context;
    private Activity aty;
    private selcetType listener;

    private final EditText edit_text_2;

    private int maxEdLength = 100;

    public OtherReportPopuWindow(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException unless the dialog is built with an Activity context, which
        // backgroundAlpha needs.
        this.aty = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.other_rep_poppu, null);
        edit_text_2 = (EditText) view.findViewById(R.id.edit_text_2);
        edit_text_2.setOnEditorActionListener(this);
        setContentView(view);







        edit_text_2.addTextChangedListener(new MaxLengthWatcher(100, edit_text_2, context));



        OtherTypeData otherTypeData = new OtherTypeData();

        String editdata2 = edit_text_2.getText().toString().trim();

       otherTypeData.setTypedata(editdata2);


    }

    public void setOnSendMsgClickListener(selcetType mListener) {
        this.listener = mListener;
    }

    public void setMaxLength(int maxEdLength) {
        this.maxEdLength = maxEdLength;

    }

    /**
     * A null or empty value leaves the layout's own hint in place.
     */
    public void setEditTextHint(String value) {
        if (!TextUtils.isEmpty(value)) {
            edit_text_2.setHint(value);
        }
    }


    /**
     * Posted from show rather than called directly, so the keyboard request runs after the current
     * UI message, when the dialog window is showing.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled, and every action id returns true, so the editor treats
        // all of them as consumed.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String myMsg = edit_text_2.getText().toString();
                myMsg = myMsg.trim();
                if (!TextUtils.isEmpty(myMsg)) {
                    listener.onSendMsgClick(myMsg);
                    // Clearing the field before dismissing means the dialog starts empty if it is
                    // shown again.
                    edit_text_2.setText("");
                    dismiss();
                } else {
                    MyApp.getInstance().ShowToast("消息不能为空");
                }
                break;
            default:
                break;
        }
        return true;
    }



    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_text_2, 0);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_text_2.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();
        edit_text_2.post(openKeyboardRunnable);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the field still holds the window
        // token that hideSoftInputFromWindow needs.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }

    /**
     * bgAlpha sets the whole activity window's opacity, where 1 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores the activity window to full opacity when a popup it listens to is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
