/*
 * Provides a reply input dialog. Its text box sends the trimmed text to an OnSendMsgClickListener
 * on the IME send action, and a horizontal strip attaches pictures through HorizontalPicView. The
 * views exist only after onCreate, which Dialog runs during the first show(). show() then posts a
 * task that raises the soft keyboard, and dismiss() hides it and notifies the listener. Setters
 * that touch the views or the length limit therefore depend on when they are called relative to
 * the first show().
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

public class EmgenciesReplyDialog extends Dialog implements TextView.OnEditorActionListener{
    private Context ctx;
    /**
     * Read once in initView, so setMaxLength takes effect only if it is called before the dialog
     * is first shown.
     */
    private int maxEdLength=200;
    private EditText et_reply;
    private OnSendMsgClickListener listener;
    private ImageButton btn_add_pic;
    private ScrollHorizontalListView imgListLL;
    private HorizontalPicView mPicView;


    public EmgenciesReplyDialog(@NonNull Context context) {
        // Uses the popupDialog style instead of the default dialog theme.
        super(context, R.style.popupDialog);
        ctx = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emg_reply_input);
        initView();
    }

    /**
     * Posted from show() so the keyboard request runs on a later pass of the message loop, after
     * the dialog's window is attached.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            EmgenciesReplyDialog.this.showSoftKeyboard();
        }
    };
    /**
     * Request codes handed to HorizontalPicView for taking and for selecting pictures; they are
     * public so code outside the dialog can match them.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    private void initView() {
        et_reply = findViewById(R.id.et_reply);// 输入文本框
        // MaxLengthWatcher caps the text at maxEdLength, which is 200 unless changed beforehand.
        et_reply.addTextChangedListener(new MaxLengthWatcher(maxEdLength,et_reply,ctx));//输入框最大长度
        // Unlimited lines with horizontal scrolling turned off make long replies wrap onto new
        // lines instead of scrolling sideways.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        et_reply.setHorizontallyScrolling(false);

        et_reply.setOnEditorActionListener(this);


        btn_add_pic = findViewById(R.id.btn_add_pic);//选择图片
        btn_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mPicView, which is only assigned a few lines below; this works because the
                // tap can only happen after initView has finished.
                mPicView.showSelPicPop();
            }
        });
        imgListLL = findViewById(R.id.imgListLL);//选择图片后的滚动条
        mPicView = new HorizontalPicView(ctx, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // The picture strip is hidden when no pictures remain and shown again once any are
                // added.
                if(size==0){
                    imgListLL.setVisibility(View.GONE);

                }else {
                    imgListLL.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId)
        {
            // Send passes the trimmed text on even when it is empty, then clears the box and
            // dismisses. Returning false leaves the event unconsumed, while every other action id
            // returns true.
            case EditorInfo.IME_ACTION_SEND:
                String myMsg = et_reply.getText().toString().trim();
                if (listener != null){
                    listener.onSendMsgClick(myMsg);
                }
                et_reply.setText("");
                dismiss();
                return false;
        }
        return true;
    }

    public void setMaxLength(int max)
    {
        maxEdLength = max;
    }

    public void setOnSendMsgClickListener(OnSendMsgClickListener mListener)
    {
        listener = mListener;

    }

    public interface OnSendMsgClickListener{
        void onSendMsgClick(String msg);
        void onDismissClick();
    }

    /**
     * Skipped when et_reply is not yet created; flag 0 requests the keyboard without extra show
     * options.
     */
    private void showSoftKeyboard(){
        if (et_reply != null){
            InputMethodManager imm = (InputMethodManager)ctx
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_reply, 0);
        }
    }

    private void hideSoftKeyboard(){
        if (et_reply != null){
            InputMethodManager imm = (InputMethodManager)ctx
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_reply.getWindowToken(),0);
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs first because it triggers onCreate, which creates et_reply before post
        // is called on it.
        et_reply.post(openKeyboardRunnable);
    }

    /**
     * Requires et_reply, which is set only after the first show(). A null or empty value leaves
     * the current hint in place.
     */
    public void setEditTextHint(String value){
        if (!TextUtils.isEmpty(value)){
            et_reply.setHint(value);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the edit text still has its window
        // token. onDismissClick fires on every dismissal, including right after a send.
        hideSoftKeyboard();

        if (listener != null){
            listener.onDismissClick();
        }

        super.dismiss();
    }

    /**
     * Returns the picture strip controller built in initView, which is null until the dialog has
     * first been shown.
     */
    public HorizontalPicView getmPicView() {
        return mPicView;
    }
}
