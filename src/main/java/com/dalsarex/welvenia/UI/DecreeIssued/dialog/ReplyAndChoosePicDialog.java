/*
 * A reply dialog with a multi-line input and an add-picture button, which reports through
 * OnSendMsgClickListener. show dims the owning activity window to alpha 0.6 and posts a task that
 * opens the keyboard. dismiss hides the keyboard, calls onDismissClick and restores alpha to 1.
 * The editor action sends the trimmed text and closes the dialog, while the picture button closes
 * first and then hands over the current text. The views exist only after onCreate, which runs on
 * the first show, and the context must be an Activity.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.dialog;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Widget.ClearEditText;

public class ReplyAndChoosePicDialog extends Dialog implements TextView.OnEditorActionListener {

    /**
     * Picks which send rule onEditorAction uses; while true, empty text is refused with a toast
     * instead of being sent.
     */
    private boolean isLogicContentNull = true;

    private ClearEditText inputET;
    private ImageView ivAdd;

    /**
     * Used for system services and cast to Activity in backgroundAlpha, so it has to be an
     * Activity.
     */
    Context ctx;

    /**
     * Read once in initView to build the length watcher, so setMaxLength only takes effect when
     * called before the dialog is first shown.
     */
    private int maxEdLength = 100;

    public ReplyAndChoosePicDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        ctx = context;
    }

    public void setOnSendMsgClickListener(OnSendMsgClickListener mListener) {
        this.listener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply_and_choose_pic);
        initView();
    }

    private void initView() {
        inputET = (ClearEditText) findViewById(R.id.edt_reply);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));//文本内容限制
        // Unlimited lines with horizontal scrolling off make long replies wrap onto new lines
        // instead of scrolling sideways.
        inputET.setMaxLines(Integer.MAX_VALUE); //设置多行
        inputET.setHorizontallyScrolling(false);//设置多行
        inputET.setOnEditorActionListener(this);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs first, so the listener gets onDismissClick before onSelectPicClick;
                // the typed text is still readable because dismiss does not clear it.
                dismiss();
                listener.onSelectPicClick(inputET.getText().toString().trim());
                hideSoftKeyboard();
            }
        });

    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String myMsg = inputET.getText().toString();
        myMsg = myMsg.trim();
        if (!isLogicContentNull) {
            //回复内容可以为空
            if (TextUtils.isEmpty(myMsg))
                myMsg = "";
            listener.onSendMsgClick(myMsg);
            inputET.setText("");
            dismiss();
        } else {
            //回复内容不能为空
            if (!TextUtils.isEmpty(myMsg)) {
                listener.onSendMsgClick(myMsg);
                inputET.setText("");
                dismiss();
            } else {
                MyApp.getInstance().ShowToast("请输入回复内容");
            }
        }
        // Returning false leaves the action unconsumed, so the text view's default handling for it
        // still runs.
        return false;
    }

    public void setMaxLength(int maxEdLength) {
        // Only stores the limit; see maxEdLength for when it is applied.
        this.maxEdLength = maxEdLength;
    }


    public interface OnSendMsgClickListener {
        void onSendMsgClick(String msg);

        void onSelectPicClick(String msg);

        void onDismissClick();
    }

    private OnSendMsgClickListener listener;

    /**
     * Posted to the input view in show so the keyboard request runs once the view is attached
     * rather than during the show call itself.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    /**
     * 显示软键盘
     */
    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputET, 0);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();

        backgroundAlpha(0.6f);
        inputET.post(openKeyboardRunnable);
    }

    /**
     * @param value 设置输入框默认提示
     */
    public void setEditTextHint(String value) {
        // Null or empty hints are ignored and the layout's hint stays; inputET exists only after
        // onCreate, so this must follow the first show.
        if (!TextUtils.isEmpty(value)) {
            inputET.setHint(value);
        }
    }

    @Override
    public void dismiss() {
        hideSoftKeyboard();
        // Called without a null check, so a listener must be set before the dialog is dismissed or
        // the picture button is tapped.
        listener.onDismissClick();
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * Sets the alpha of the whole owning activity window, 0.6 while shown and 1 after dismissal.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) ctx).getWindow().setAttributes(lp);

    }
}
