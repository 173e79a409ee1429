/*
 * A reply input bar that pairs a text field with a picture picker. initView inflates the layout,
 * binds its views and wires up the text field. A layout listener then judges whether the soft
 * keyboard is open: while it is, the picture strip is shown; when it closes, the strip is hidden
 * and a red dot appears if pictures are already chosen. The keyboard's send action passes the
 * trimmed text to the ReplyListener, and clear resets the text, the pictures and the keyboard.
 * Activity results reach the picker through onActivityResult.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {
    private   Context           mContext;
    /**
     * Owns the chosen pictures and displays them in recycler_picture; getPicList, setPicList and
     * clear all go through it.
     */
    private PictureSelectorView pictureSelectorView;


    @BindView(R.id.et_reply)
    EditText      et_reply;
    @BindView(R.id.iv_red_dot)
    ImageView     iv_red_dot;
    @BindView(R.id.recycler_picture)
    RecyclerView  recycler_picture;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;


    /**
     * Public, and also settable through setReplyListener; when it is null, a send passes the
     * empty-text check and then does nothing.
     */
    public ReplyListener replyListener;
    public ReplyView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }


    /**
     * Called from every constructor. The layout is inflated with attachToRoot false and added only
     * at the end, so bindings and listeners are in place before it joins this view.
     */
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, inflate);
        pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);

        // Unlimited lines plus no horizontal scrolling make long text wrap onto new lines instead
        // of scrolling sideways.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // Limits input to 1000 characters; setMaxLength adds a second watcher rather than
        // replacing this one.
        et_reply.addTextChangedListener(new MaxLengthWatcher(1000, et_reply, mContext));
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        // Runs on every global layout pass, so each visibility change is guarded to avoid setting
        // a value that is already in place.
        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ll_reply_layout.getWindowVisibleDisplayFrame(r);
                int screenHeight = ll_reply_layout.getRootView().getHeight();
                // The value is in raw pixels and is not scaled by screen density. For example, a
                // 2000-pixel root view with r.bottom at 1100 gives 900, which takes the first
                // branch; r.bottom at 1900 gives 100, which takes the second.
                int      heightDifference = screenHeight - r.bottom;
                // A large gap below the visible frame means the soft keyboard is open
                if (heightDifference > 750) {
                    YLWLog.e("keyboard changeopen");
                    if (recycler_picture.getVisibility() != View.VISIBLE) {
                        recycler_picture.setVisibility(View.VISIBLE);
                    }
                    if (iv_red_dot.getVisibility() != View.GONE) {
                        iv_red_dot.setVisibility(View.GONE);
                    }
                } else {
                    YLWLog.e("keyboard changeclose");
                    if (recycler_picture.getVisibility() != View.GONE) {
                        recycler_picture.setVisibility(View.GONE);
                    }
                    // The red dot stands for pictures hidden while the keyboard is closed, so it
                    // appears only when the list is non-empty.
                    if (getPicList().size() > 0 && iv_red_dot.getVisibility() != View.VISIBLE) {
                        iv_red_dot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        this.addView(inflate);
    }

    /**
     * Returns false for the send action, leaving it unconsumed, and true for every other action,
     * which consumes it. Empty or whitespace-only text shows a toast and sends nothing.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String replyTxt = et_reply.getText().toString().trim();
                if (TextUtils.isEmpty(replyTxt)) {
                    ToastUtil.showLogToast(mContext, "请输入回复内容");
                    return false;
                }
                if (replyListener != null) {
                    replyListener.onToReply(replyTxt);
                }
                return false;
            default:
                return true;
        }
    }


    @OnClick(R.id.btn_add_pic)
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_add_pic:
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    /**
     * Only path by which activity results reach the picker, so selected pictures arrive only if
     * the host calls this.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        pictureSelectorView.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Resets the bar after a reply: empties the text and the pictures, hides both picture views
     * and closes the keyboard.
     */
    public void clear() {
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        recycler_picture.setVisibility(GONE);
        iv_red_dot.setVisibility(GONE);
        hideInput();
    }



    /**
     * Expects mContext to be an Activity. Any failure, including a ClassCastException, is caught
     * and printed, and the keyboard simply stays open.
     */
    protected void hideInput() {
        try {
            InputMethodManager imm     = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View               v = ((Activity) mContext).getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the picker's current selection, which the layout listener also reads to decide
     * whether to show the red dot.
     */
    public List<String> getPicList() {
        return pictureSelectorView.getSelectData();
    }
    public void setPicList(List<String> list) {
        pictureSelectorView.addLocalMediaString(list);
    }
    /**
     * Trimmed, the same as the text a send action passes to the listener.
     */
    public String getInputText() {
        return et_reply.getText().toString().trim();
    }
    public void setEtText(String text) {
        et_reply.setText(text);
    }
    public void setEtHint(String hint) {
        et_reply.setHint(hint);
    }
    /**
     * Adds another MaxLengthWatcher; the one from initView stays attached, so both run on every
     * text change.
     */
    public void setMaxLength(int MaxLength) {
        et_reply.addTextChangedListener(new MaxLengthWatcher(MaxLength, et_reply, mContext));
    }


    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface ReplyListener {
        void onToReply(String replyContent);
    }
}
