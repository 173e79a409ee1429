/*
 * Shows a themed dialog for typing a message and handing it to a listener. onCreate inflates the
 * layout and wires the input with a length-limiting watcher and a send button. show opens the soft
 * keyboard once the input can take it, and dismiss hides the keyboard and notifies the listener. A
 * send click passes the trimmed text on and then dismisses, so every send is followed by
 * onDismissClick. setMaxLength works both before and after the views exist.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia_student.R;

public class Stu_ChatInputDialog extends Dialog implements TextView.OnEditorActionListener  {
    protected EditText etInput;
    protected TextView tvSend;
    /**
     * The default limit is 100. initView uses it unless setMaxLength changed it first.
     */
    private int maxEdLength = 100;
    private TextWatcher mTextWatcher;
    /**
     * show posts this to the input's queue, so the keyboard request runs after the dialog window
     * is attached instead of during show.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };
    private OnSendMsgClickListener mMsgClickListener;
    /**
     * Used to reach the input method service and to build the length watcher.
     */
    private Context mContext;
    public Stu_ChatInputDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.mContext = context;
    }

    /**
     * 发送点击事件
     */
    public void setOnSendMsgClickListener(OnSendMsgClickListener clickListener) {
        this.mMsgClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_dialog_chat_input);
        initView();
    }

    private void initView() {
        etInput = findViewById(R.id.et_input);
        tvSend = findViewById(R.id.tv_send);
        // Removes an earlier watcher so the field never carries two limits if onCreate runs again
        // on the same dialog.
        if (mTextWatcher != null) {
            etInput.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = new MaxLengthWatcher(maxEdLength, etInput,mContext);
        etInput.addTextChangedListener(mTextWatcher);
        // Unlimited lines with horizontal scrolling off makes long text wrap and grow downward
        // instead of scrolling sideways.
        etInput.setMaxLines(Integer.MAX_VALUE);
        etInput.setHorizontallyScrolling(false);
        etInput.setOnEditorActionListener(this);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (null != mMsgClickListener) {
                    // The text is trimmed, so whitespace-only input arrives as an empty string,
                    // and empty text is not rejected here.
                    String value = etInput.getText().toString().trim();
                    mMsgClickListener.onSendMsgClick(value);
                    // dismiss also calls onDismissClick, so the listener gets onSendMsgClick
                    // followed by onDismissClick.
                    dismiss();
                }
            }
        });
    }

    /**
     * 发送消息回调
     */
    public interface OnSendMsgClickListener {
        void onDismissClick();

        void onSendMsgClick(String msg);
    }

    /**
     * 显示键盘并弹出
     */
    private void showSoftKeyboard() {
        if (null != etInput) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etInput, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKeyboard() {
        if (null != etInput) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }

    //设置输入框最大长度
    public void setMaxLength(int maxEdLength) {
        // The value is stored even before onCreate so initView picks it up. Once the views exist,
        // the watcher is swapped at once.
        this.maxEdLength = maxEdLength;
        if (null != etInput) {
            if (mTextWatcher != null) {
                YLWLog.w("setMaxLength >>> " + maxEdLength + " >>>> remove !!!");
                etInput.removeTextChangedListener(mTextWatcher);
            }
            mTextWatcher = new MaxLengthWatcher(maxEdLength, etInput, mContext);
            etInput.addTextChangedListener(mTextWatcher);
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first show, so etInput is already set when it is used
        // here.
        etInput.post(openKeyboardRunnable);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the input's window token is still valid, before
        // super.dismiss tears the window down.
        hideSoftKeyboard();
        if (null != mMsgClickListener) {
            mMsgClickListener.onDismissClick();
        }
        super.dismiss();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves editor actions to default handling, so the keyboard's action key
        // does not send.
        return false;
    }
}
