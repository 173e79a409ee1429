/*
 * Collects a typed reply and hands it to an OnSendMsgClickListener: the keyboard's action key
 * sends the trimmed text, and the add icon closes the dialog and passes the current text on for
 * picture selection. show() dims the host Activity window and requests the soft keyboard once the
 * input is laid out. dismiss() hides the keyboard, notifies the listener and restores full
 * brightness. The views are created in onCreate, which runs on the first show(), so the listener
 * and maximum length must be set before showing and the hint only after.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.teach.android.teachmanage.R;

public class ReplyAndChoosePicDialog extends Dialog implements TextView.OnEditorActionListener {
    Context ctx;
    private ClearTextEditText inputET;
    private ImageView ivAdd;

    /**
     * While true, an empty or whitespace-only entry is refused with a toast and the dialog stays
     * open; while false, even empty text is sent and the dialog closes.
     */
    private boolean isLogicContentNull = true;
    /**
     * Read only in initView, so setMaxLength changes the watcher's limit only if it is called
     * before the first show() creates the views.
     */
    private int maxEdLength = 100;//编辑框最大长度
    private OnSendMsgClickListener listener;

    public void setOnSendMsgClickListener(OnSendMsgClickListener listener){
        this.listener = listener;
    }

    public ReplyAndChoosePicDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply_and_choose_pic);
        initView();
    }

    private void initView(){
        inputET = (ClearTextEditText) findViewById(R.id.edt_reply);
        ivAdd = (ImageView)findViewById(R.id.iv_add);

        inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));
        // Unlimited lines with horizontal scrolling turned off make long replies wrap downwards
        // instead of scrolling sideways.
        inputET.setMaxLines(Integer.MAX_VALUE);
        inputET.setHorizontallyScrolling(false);
        inputET.setOnEditorActionListener(this);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the listener gets onDismissClick before onSelectPicClick;
                // dismissing does not clear the text, so it is still there to read.
                dismiss();
                listener.onSelectPicClick(inputET.getText().toString().trim());
                hideSoftKeyboard();
            }
        });
    }

    /**
     * Trimming means "  hi " is sent as "hi" and "   " counts as empty. Returning false lets the
     * framework's default action handling run as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //按下弹出键盘中的回车键
        String content = inputET.getText().toString().trim();
        if(isLogicContentNull){
            if(!TextUtils.isEmpty(content)){
                listener.onSendMsgClick(content);
                // Cleared only after the listener has the text, so the next opening of this dialog
                // starts empty.
                inputET.setText("");
                dismiss();
            }else {
                MyApp.getInstance().ShowToast("请输入回复内容");
            }
        }else {
            if(TextUtils.isEmpty(content)){
                content = "";
            }
            listener.onSendMsgClick(content);
            inputET.setText("");
            dismiss();
        }
        return false;
    }

    public void setMaxLength(int maxLength){
        maxEdLength = maxLength;
    }

    //弹出软键盘
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    private void showSoftKeyboard(){
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputET, 0);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputET.getWindowToken(),0);
    }

    @Override
    public void show() {
        super.show();
        backgroundAlpha(0.6f);
        // Posted so the keyboard request runs after inputET is attached and laid out; super.show()
        // has already run onCreate, so inputET exists here.
        inputET.post(openKeyboardRunnable);
    }

    /**
     * inputET is created in onCreate, so call this after the first show(); a null or empty hint
     * leaves the current hint unchanged.
     */
    public void setEditTextHint(String hint){
        if(!TextUtils.isEmpty(hint)){
            inputET.setHint(hint);
        }
    }

    /**
     * Sending and picking a picture both close through here, and onDismissClick is called with no
     * check, so a listener must be set before the dialog can close.
     */
    @Override
    public void dismiss() {
        hideSoftKeyboard();
        listener.onDismissClick();
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * ctx must be an Activity; alpha ranges 0.0 to 1.0 and applies to the whole host window, so
     * 0.6 dims the screen behind the dialog and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        ((Activity) ctx).getWindow().setAttributes(lp);

    }

    /**
     * onSendMsgClick receives the trimmed text from the action key, onSelectPicClick the trimmed
     * text when the add icon is tapped, and onDismissClick is called on every dismiss.
     */
    public interface OnSendMsgClickListener{
        void onSendMsgClick(String msg);
        void onSelectPicClick(String msg);
        void onDismissClick();
    }
}
