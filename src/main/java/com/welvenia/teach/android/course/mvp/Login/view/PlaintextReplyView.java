/*
 * Text-only reply box: it inflates a layout that holds an EditText, caps input at 1000 characters
 * by default, and hands the trimmed text to a PlaintextReplyListener when the keyboard's send
 * action fires. Each constructor stores the context before it runs initView. initView binds the
 * views, sets up the field, adds a layout listener that logs whether the soft keyboard looks open,
 * and then attaches the inflated layout as a child. clear() empties the field and hides the
 * keyboard.
 */
package com.welvenia.teach.android.course.mvp.Login.view;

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
import com.welvenia.teach.android.course.R;

/**
 * FuncDes: 纯文本回复 view
 */

public class PlaintextReplyView extends LinearLayout implements TextView.OnEditorActionListener {

    /**
     * Package-private so the binding class in this package can assign it; it is null until
     * ButterKnife.bind runs in initView.
     */
    @BindView(R.id.et_reply)
    EditText etReply;

    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;

    private Context mContext;
    /**
     * Public, and also set through setPlaintextReplyListener; while it is null, a valid send does
     * nothing.
     */
    public PlaintextReplyListener mReplyListener;

    public interface PlaintextReplyListener {
        void onToReply(String content);
    }

    public PlaintextReplyView(Context context) {
        super(context);
        mContext = context;
        initView(mContext);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public PlaintextReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        // Inflated with attachToRoot false, so the views are bound and configured first and only
        // joined to this layout by addView at the end.
        View views = LayoutInflater.from(context).inflate(R.layout.view_reply_plaintext, this, false);
        ButterKnife.bind(this, views);
        // Unlimited lines plus no horizontal scrolling make long replies wrap onto new lines
        // instead of scrolling sideways.
        etReply.setMaxLines(Integer.MAX_VALUE);
        // Default 1000-character limit; setMaxLength adds a further watcher and does not replace
        // this one.
        etReply.addTextChangedListener(new MaxLengthWatcher(1000, etReply, mContext));
        etReply.setHorizontallyScrolling(false);
        etReply.setOnEditorActionListener(this);
        llReplyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //判断软键盘是否打开的方法
                llReplyLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = llReplyLayout.getRootView().getHeight();
                // The gap between the root view's height and the bottom of the visible window
                // frame is treated as the keyboard height in raw pixels. For example, a 2000 px
                // root with a visible bottom of 1100 gives 900, above 750, so it logs open; a
                // bottom of 1900 gives 100 and logs closed.
                int keyHeight = screenHeight - (r.bottom);
                if (keyHeight > 750) {
                    YLWLog.e("keyboard changeopen");
                } else {
                    YLWLog.e("keyboard changeclose");
                }
            }
        });
        addView(views);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any action other than send is reported as consumed and otherwise ignored.
        if (i != EditorInfo.IME_ACTION_SEND) {
            return true;
        }
        // Trimmed, so input made only of whitespace counts as empty and gets the toast.
        String replyText = etReply.getText().toString().trim();
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showLogToast(mContext, "请输入回复内容");
        } else {
            if (mReplyListener != null) {
                mReplyListener.onToReply(replyText);
            }
        }
        // After a send, false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * 清除数据
     */
    public void clear() {
        etReply.setText("");
        hideInput();
    }

    /**
     * 收起软键盘
     */
    protected void hideInput() {
        try {
            // The cast below throws if the view was built with a context that is not an Activity.
            // The catch swallows that, and the keyboard stays as it is.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) mContext).getWindow().peekDecorView();
            // peekDecorView returns null before the window's decor exists, and then there is no
            // token to hide the keyboard from.
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getInputText() {
        return etReply.getText().toString().trim();
    }

    public void setEtText(String text) {
        etReply.setText(text);
    }

    public void setEtHint(String text) {
        etReply.setHint(text);
    }

    /**
     * Both this watcher and the 1000-character one from initView stay attached and run on every
     * edit.
     */
    public void setMaxLength(int maxLength) {
        etReply.addTextChangedListener(new MaxLengthWatcher(maxLength, etReply, mContext));
    }

    public void setPlaintextReplyListener(PlaintextReplyListener replyListener) {
        mReplyListener = replyListener;
    }
}
