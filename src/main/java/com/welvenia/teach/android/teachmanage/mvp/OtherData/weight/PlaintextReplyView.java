/*
 * A text-only reply bar. The user types and presses the keyboard's send action, and the trimmed,
 * non-empty text goes to a PlaintextReplyListener. Every constructor inflates the layout and binds
 * its views through initView. The host calls clear after handling a reply to empty the field and
 * hide the keyboard. A layout listener only logs whether the keyboard looks open.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.weight;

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
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;

public class PlaintextReplyView extends LinearLayout implements TextView.OnEditorActionListener {

    private Context mContext;

    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;

    @BindView(R.id.et_reply)
    EditText etReply;

    public PlaintextReplyView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
        initView(context);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }
    /**
     * Binds against the inflated view, which is added to this layout only at the end, once its
     * views are set up.
     */
    public void initView(Context context){
        View view= LayoutInflater.from(context).inflate(R.layout.view_reply_plaintext,this,false);
        ButterKnife.bind(this,view);

        // A very large line limit with horizontal scrolling off lets long text wrap onto new lines
        // instead of scrolling sideways.
        etReply.setMaxLines(Integer.MAX_VALUE);
        // setMaxLength adds another watcher rather than replacing this one, so both stay attached.
        etReply.addTextChangedListener(new MaxLengthWatcher(1000,etReply, mContext));
        etReply.setHorizontallyScrolling(false);
        etReply.setOnEditorActionListener(this);

        llReplyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            /**
             * 根布局高度与可视区域底部之差大于750时，认为输入法已打开
             */
            @Override
            public void onGlobalLayout() {
                // Example: a root height of 2000 and a visible bottom of 1100 give 900, above 750,
                // so open is logged; a difference of 0 logs close.
                Rect rect = new Rect();
                //获取当前界面可视部分
                llReplyLayout.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int mRootMeasuredHeight = llReplyLayout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int mRootInvisibleHeight = mRootMeasuredHeight - rect.bottom;

                if (mRootInvisibleHeight > 750) {
                    YLWLog.d("keyboard changeopen");
                } else {
                    YLWLog.d("keyboard changeclose");
                }
            }
        });

        addView(view);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled and returns false; any other action returns true and so
        // is reported as consumed. The text is not cleared here.
        switch (actionId){
            case EditorInfo.IME_ACTION_SEND://点击发送触发
                String reply=etReply.getText().toString().trim();
                // Whitespace-only text counts as empty and only shows a toast.
                if (TextUtils.isEmpty(reply)){
                    ToastUtil.showLogToast(mContext,"请输入回复内容");
                }else {
                    if(mReplyListener!=null){
                        mReplyListener.onToReply(reply);
                    }
                }
                break;
            default:
                return true;
        }
        return false;
    }

    public void clear(){
        etReply.setText("");

        hideInput();
    }

    /**
     * Casting the context to Activity throws for a non-Activity context; the catch prints it so
     * clear still returns normally.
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
     * Public and also set through setPlaintextReplyListener; while null, send presses do nothing
     * past the empty check.
     */
    public PlaintextReplyListener mReplyListener;
    public interface PlaintextReplyListener{
        void onToReply(String content);
    }

    /**
     * Trimmed the same way as the text a send delivers.
     */
    public String getInputText(){
        return etReply.getText().toString().trim();
    }
    public void setEtText(String text){
        etReply.setText(text);
    }
    public void setEtHint(String hint){
        etReply.setHint(hint);
    }

    public void setMaxLength(int length){
        etReply.addTextChangedListener(new MaxLengthWatcher(length,etReply, mContext));
    }
    public void setPlaintextReplyListener(PlaintextReplyListener plaintextReplyListener){
        this.mReplyListener=plaintextReplyListener;
    }
}
