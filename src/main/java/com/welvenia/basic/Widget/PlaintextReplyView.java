/*
 * A text reply box that inflates a layout with an edit text, binds its views, caps input through a
 * text watcher and passes the trimmed text to a registered listener when the keyboard's send
 * action fires. A global-layout listener compares the root view height with the visible window
 * frame and logs whether the soft keyboard is up. Callers register with setPlaintextReplyListener
 * and call clear after sending to empty the field and hide the keyboard.
 */
package com.welvenia.basic.Widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;

public class PlaintextReplyView extends LinearLayout implements TextView.OnEditorActionListener{
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;


    /**
     * Used for toasts, for the length watcher and by hideInput, which casts it to an Activity.
     */
    private Context mContext;
    public PlaintextReplyView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context){

        // Inflated without attaching; the fields are bound from this tree first, and addView at
        // the end of initView then puts it in this layout.
        View v =  LayoutInflater.from(context).inflate(R.layout.view_reply_plaintext,this, false);
        // Binds from v rather than this, because v is not yet a child; etReply and llReplyLayout
        // stay null until this call.
        ButterKnife.bind(this, v);
        // Unlimited lines with horizontal scrolling off make long replies wrap onto new lines
        // instead of scrolling sideways.
        etReply.setMaxLines(Integer.MAX_VALUE);
        // Starts with a limit of 1000; setMaxLength later adds another watcher beside this one.
        etReply.addTextChangedListener(new MaxLengthWatcher(1000,etReply,mContext));
        etReply.setHorizontallyScrolling(false);
        etReply.setOnEditorActionListener(this);
        //获取软键盘高度
        llReplyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                llReplyLayout.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = llReplyLayout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                // Example: a root of 2000 pixels with the visible frame ending at 1100 gives 900,
                // which is over 750, so the open branch logs. Neither branch does more than log.
                if(heightDifference > 750){
                    //键盘弹出
                    YLWLog.e("keyboard changeopen");
                }else{
                    //键盘收起
                    YLWLog.e("keyboard changeclose");
                };
            }
        });
        addView(v);
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action other than send returns true at once, reporting it handled without reading
        // the text.
        if(actionId != EditorInfo.IME_ACTION_SEND){
            return true;
        }
        // Trimmed, so text of only spaces counts as empty and gets the toast instead of reaching
        // the listener.
        String inputStr = etReply.getText().toString().trim();

        if(TextUtils.isEmpty(inputStr)){
            ToastUtil.showLogToast(mContext,"请输入回复内容");
        }else{
            if(mReplyListener!=null){
                mReplyListener.onToReply(inputStr);
            }
        }

        // Returned after both outcomes, the toast and the hand-off.
        return false;
    }

    /**
     * Public and also set by setPlaintextReplyListener; while it is null, non-empty sends are
     * dropped without notice.
     */
    public PlaintextReplyListener mReplyListener;
    public interface PlaintextReplyListener{
        void onToReply(String reply);
    }

    /**
     * Empties the field, then hides the keyboard; the listener is not told.
     */
    public void clear(){
        etReply.setText("");
        hideInput();
    }
    /**
     * If mContext is not an Activity, the cast throws and the catch only prints the trace, so the
     * keyboard stays as it was. A null decor view also leaves it unchanged.
     */
    protected void hideInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) mContext).getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the same trimmed value that onEditorAction sends.
     */
    public String getInputText(){
        return etReply.getText().toString().trim();
    }

    public void setEtText(String text){
        etReply.setText(text);
    };
    public void setEtHint(String hint){
        etReply.setHint(hint);
    }

    /**
     * Adds a further watcher instead of replacing the one from initView, so both watchers run on
     * every edit.
     */
    public void setMaxLength(int max){
        etReply.addTextChangedListener(new MaxLengthWatcher(max,etReply,mContext));
    }

    public void setPlaintextReplyListener(PlaintextReplyListener listener){
        mReplyListener = listener;
    }
}
