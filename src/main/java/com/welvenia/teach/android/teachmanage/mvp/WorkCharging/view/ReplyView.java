/*
 * A reply bar that pairs a multi-line text field with a picture-picker row, built by inflating a
 * layout into this LinearLayout and binding its child views with ButterKnife. A global layout
 * listener compares the root view's height with the visible window frame to judge whether the soft
 * keyboard is open. When it is open, the picture row shows; when it is closed, the row hides and a
 * red dot appears if pictures are selected. The keyboard's send action passes the trimmed text to
 * the registered ReplyListener. The add-picture button hides the keyboard and opens the picker,
 * and the host must hand the picker's result back through onActivityResult. pictureSelectorView is
 * the shared store of selected pictures, read by getPicList and by both visibility checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;

import java.util.List;

/**
 * 回复框带图片
 */
public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {

    /**
     * These fields are assigned by ButterKnife.bind in initView, so they stay null until the
     * constructor has run initView, and unbinding sets them back to null.
     */
    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private Context mContext;
    /**
     * A null listener means a valid send is checked but then dropped.
     */
    public ReplyListener replyListener;
    private boolean focus = false;
    /**
     * This is created in initView once the views are bound, because it needs recycler_picture. It
     * is the store that getPicList, setPicList and clear act on.
     */
    private PictureSelectorView pictureSelectorView;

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
     * Passing false only makes the field unfocusable; it neither clears focus nor hides an already
     * open keyboard.
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
        et_reply.setFocusable(focus);
        if (focus) {
            et_reply.requestFocus();
            showInput();
        }
    }

    public void initView(Context context) {
        // The layout is inflated without attaching so its views can be bound and configured first;
        // addView at the end puts it into this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, view);
        pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // This caps input at 1000 characters; setMaxLength can stack further watchers on top.
        et_reply.addTextChangedListener(new MaxLengthWatcher(1000, et_reply, mContext));
        et_reply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The row is shown on any edit while at least one picture is selected; this
                // listener never hides it.
                if (getPicList().size() > 0)
                    recycler_picture.setVisibility(VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Together with the unlimited max lines, long text wraps onto new lines instead of
        // scrolling sideways.
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        // This runs on every layout pass, so each branch checks the current visibility before
        // changing it.
        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                ll_reply_layout.getWindowVisibleDisplayFrame(rect);

                int screenHight = ll_reply_layout.getRootView().getHeight();
                // Worked example: with a root height of 1920 and a visible bottom of 1100,
                // keyHight is 820; with no keyboard the bottom is 1920 and keyHight is 0.
                int keyHight = screenHight - rect.bottom;

                // With 820 the open branch runs, and with 0 the closed branch runs. Any height up
                // to 560, including 560 itself, counts as closed.
                if (keyHight > 560) {
                    //键盘打开
                    YLWLog.e("keyboard change" + "open");
                    if (recycler_picture.getVisibility() != VISIBLE)
                        recycler_picture.setVisibility(VISIBLE);
                    if (iv_red_dot.getVisibility() != GONE)
                        iv_red_dot.setVisibility(GONE);
                } else {
                    //键盘关闭
                    YLWLog.e("keyboard change" + "close");
                    if (recycler_picture.getVisibility() != GONE)
                        recycler_picture.setVisibility(GONE);
                    // The dot is only ever set visible here. If the picture list empties while the
                    // keyboard is closed, the dot stays until clear() hides it.
                    if (getPicList().size() > 0) {
                        if (iv_red_dot.getVisibility() != VISIBLE) {
                            iv_red_dot.setVisibility(VISIBLE);
                        }
                    }
                }
            }
        });
        addView(view);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // For the send action this returns false, leaving the action unconsumed; any other action
        // id returns true. Text that is empty after trimming only shows a toast. Valid text is not
        // cleared here, so callers use clear() after sending.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
//            点击虚拟键回车键逻辑
            String reply = et_reply.getText().toString().trim();
            if (TextUtils.isEmpty(reply)) {
                ToastUtil.showLogToast(mContext, "请输入回复内容");
            } else {
                if (replyListener != null) {
                    replyListener.onToReply(reply);
                }
            }
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_add_pic)
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add_pic:
                // Hiding the keyboard makes the layout listener take its closed branch and hide
                // the picture row; onActivityResult shows the row again when the picker returns.
                hideInput();
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    /**
     * The view cannot receive activity results itself, so the host activity must forward them
     * here. The row is made visible before the picker processes the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        recycler_picture.setVisibility(VISIBLE);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This resets the text, the picture store and both indicators, then closes the keyboard.
     */
    public void clear() {
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        recycler_picture.setVisibility(GONE);
        iv_red_dot.setVisibility(GONE);
        hideInput();
    }

    /**
     * 显示键盘
     **/
    protected void showInput() {
        // If mContext is not an Activity, the cast throws, the exception is printed and no
        // keyboard is shown. toggleSoftInput flips the current state, so calling this while the
        // keyboard is already up hides it.
        try {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (((Activity) mContext).getWindow().peekDecorView() != null) {
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘
     **/
    protected void hideInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The same Activity cast rule applies here; the decor view's window token is what the
            // keyboard is hidden from.
            View view = ((Activity) mContext).getWindow().peekDecorView();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This returns whatever the picker's getSelectData yields; both visibility checks call size()
     * on it.
     */
    public List<String> getPicList() {
       return pictureSelectorView.getSelectData();
    }

    /**
     * 添加本地图片路径
     * */
    public void setPicList(List<String> paths){
        // The local paths are handed to the picker only; no row or dot visibility changes here.
        pictureSelectorView.addLocalMediaString(paths);
    }

    /**
     * The text is trimmed the same way as on send, so leading and trailing whitespace never
     * reaches callers.
     */
    public String getInputText(){
        return et_reply.getText().toString().trim();
    }

    public void setEtText(String text){
        et_reply.setText(text);
    }

    public void setEtHint(String text){
        et_reply.setHint(text);
    }

    /**
     * Each call attaches another watcher, and the 1000-character watcher from initView and any
     * earlier ones stay attached.
     */
    public void setMaxLength(int maxLength){
        et_reply.addTextChangedListener(new MaxLengthWatcher(maxLength, et_reply, mContext));
    }

    /**
     * This is called only from onEditorAction, with non-empty trimmed text.
     */
    public interface ReplyListener {
        void onToReply(String text);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

}
