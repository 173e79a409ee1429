/*
 * Reply box that pairs a text field with picture selection. The EditText is capped at 1000
 * characters by default and sends its trimmed text to a ReplyListener on the keyboard's send
 * action, while a PictureSelectorView drives the picture RecyclerView. A layout listener shows the
 * picture list while the soft keyboard seems open. Once it closes, the listener hides the list and
 * shows a red dot if any pictures are selected. The host must forward onActivityResult so picked
 * pictures reach the selector, and clear() resets the text, pictures, dot and keyboard.
 */
package com.welvenia.teach.android.course.mvp.Login.view;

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
import com.welvenia.teach.android.course.R;

import java.util.List;

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {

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
     * Holds the selected pictures; getPicList, setPicList, clear and the add-picture button all go
     * through it.
     */
    private PictureSelectorView pictureSelectorView;
    public ReplyListener replyListener;

    public interface ReplyListener {
        void onToReply(String content);
    }

    public ReplyView(Context context) {
        super(context);
        mContext = context;
        initView(mContext);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    public void initView(Context context) {
        View views = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, views);
        // Must come after ButterKnife.bind, because it needs recycler_picture to be bound.
        pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // Default 1000-character limit; setMaxLength adds a further watcher alongside this one.
        et_reply.addTextChangedListener(new MaxLengthWatcher(1000, et_reply, mContext));
        // With unlimited lines, this makes long replies wrap instead of scrolling sideways.
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);
        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //判断软键盘是否打开的方法
                ll_reply_layout.getWindowVisibleDisplayFrame(r);
                int screenHeight = ll_reply_layout.getRootView().getHeight();
                int keyHeight = screenHeight - (r.bottom);
                // Keyboard height is the root height minus the visible frame's bottom, in raw
                // pixels. A 2000 px root with a bottom of 1100 gives 900, above 750, so this
                // counts as open and the picture list shows. A bottom of 1900 gives 100, which
                // counts as closed.
                if (keyHeight > 750) {
                    YLWLog.e("keyboard changeopen");
                    // Each visibility is checked before it is set, so repeated layout passes leave
                    // unchanged states alone.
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
                    // With no pictures selected, the dot is left as it was, not hidden; clear() is
                    // what hides it.
                    if (getPicList().size() > 0) {
                        if (iv_red_dot.getVisibility() != View.VISIBLE) {
                            iv_red_dot.setVisibility(View.VISIBLE);
                        }
                    }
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
        // Trimmed, so whitespace-only input shows the toast; selected pictures do not count as
        // content here.
        String replyText = et_reply.getText().toString().trim();
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showLogToast(mContext, "请输入回复内容");
        } else {
            if (replyListener != null) {
                replyListener.onToReply(replyText);
            }
        }
        // After a send, false leaves the event unconsumed so default editor handling still runs.
        return false;
    }

    @OnClick({R.id.btn_add_pic})
    public void onClickEvent(View view) {
        // Only the add-picture button is routed here, through the binding class's debounced click
        // listener.
        switch (view.getId()) {
            case R.id.btn_add_pic:  //添加图片
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    /**
     * A View gets no activity results of its own, so the hosting screen has to call this for
     * chosen pictures to reach the selector.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //结果回调
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 清除数据
     */
    public void clear() {
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        // Visibility is reset directly here because the layout listener changes the list and dot
        // only on the next layout pass.
        recycler_picture.setVisibility(View.GONE);
        iv_red_dot.setVisibility(View.GONE);
        hideInput();
    }

    /**
     * 收起软键盘
     */
    protected void hideInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Throws for a context that is not an Activity; the catch swallows it and the keyboard
            // stays open.
            View v = ((Activity) mContext).getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout listener also reads this on every keyboard-closed pass to decide whether to show
     * the red dot.
     */
    public List<String> getPicList() {
        return pictureSelectorView.getSelectData();
    }

    public void setPicList(List<String> picUrls) {
        pictureSelectorView.addLocalMediaString(picUrls);
    }

    public String getInputText() {
        return et_reply.getText().toString().trim();
    }

    public void setEtText(String text) {
        et_reply.setText(text);
    }

    public void setEtHint(String text) {
        et_reply.setHint(text);
    }

    public void setMaxLength(int maxLength) {
        // Both this watcher and the 1000-character one from initView stay attached.
        et_reply.addTextChangedListener(new MaxLengthWatcher(maxLength, et_reply, mContext));
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
