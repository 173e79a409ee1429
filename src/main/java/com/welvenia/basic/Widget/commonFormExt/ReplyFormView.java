/*
 * Reply box with a text field and an optional picture grid. initView gives the embedded
 * PictureSelectorView a request code from TimeUtil.getRandomInt(5), so the host must forward
 * results to onActivityResult, which hands them to the picker and then shows or hides the grid.
 * Pressing next, send or go on the keyboard resets the shown flags, posts notification 5 and
 * passes the trimmed text with the picked paths to the ReplyListener. show focuses the field and
 * opens the keyboard after a delay that onDetachedFromWindow cancels.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;

import java.util.List;

public class ReplyFormView extends LinearLayout implements TextView.OnEditorActionListener {
    private Context context;
    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;
    /**
     * Default request code, replaced in initView and copied into the picker's
     * SELECT_PHOTO_REQUEST_CODE so both compare against the same value.
     */
    public int SELECT_PIC_REQUEST_CODE_1 = 1001;
    private Handler handler;
    private MaxLengthWatcher maxLengthWatcher;
    private InputMethodManager imm;
    public ReplyListener replyListener;
    private int VisibleHeight;
    private int mCurrentKeyboardH;
    private int rootViewVisibleHeight;
    private boolean isKeyBordState = false;
    private boolean isReplayViewShow = false;
    /**
     * Starts as NONE; setFormActivityResultType forwards a new value and the groupKey to the
     * picker only once the picker exists.
     */
    private int formActivityResultType= FormActivityResultUtil.FormActivityResultType.NONE.getType();

    public boolean isReplayViewShow() {
        return isReplayViewShow;
    }

    public int getPhotoAlbumReqCode() {
        return SELECT_PIC_REQUEST_CODE_1;
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType,int groupKey) {
        this.formActivityResultType=formActivityResultType;
        if(pictureSelectorView!=null){
            pictureSelectorView.setFormActivityResultType(formActivityResultType);
            pictureSelectorView.setGroupKey(groupKey);
        }
    }

    public ReplyFormView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ReplyFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ReplyFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        SELECT_PIC_REQUEST_CODE_1=TimeUtil.getRandomInt(5);
        handler = new Handler();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, inflate);
        pictureSelectorView=new PictureSelectorView(context,recycler_picture,0,true,false);
        pictureSelectorView.SELECT_PHOTO_REQUEST_CODE=SELECT_PIC_REQUEST_CODE_1;
        // After a picture is deleted, the grid hides when the selection is null or empty and shows
        // otherwise.
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int pos) {
                if(pictureSelectorView.getSelectData()==null||pictureSelectorView.getSelectData().size()==0){
                    recycler_picture.setVisibility(GONE);
                }else {
                    recycler_picture.setVisibility(VISIBLE);
                }
            }
        });

        // Unlimited lines with wrapping instead of horizontal scrolling; length is capped at 200
        // by the watcher, which setMaxLength can replace.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        maxLengthWatcher = new MaxLengthWatcher(200, et_reply, context);
        et_reply.addTextChangedListener(maxLengthWatcher);
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        this.addView(inflate);
    }

    @Override
    public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
        YLWLog.e("ReplyFormView >>>>>>>>>>>> onEditorAction >>>>>>>>> keyEvent.isNull= " + (keyEvent == null));
        if (keyEvent != null) {
            YLWLog.e("ReplyFormView >>>>>>>>>>>> onEditorAction >>>>>>>>> keyEvent.action= " + keyEvent.getAction() + " >>>>>>>> keyEvent.keyCode= " + keyEvent.getKeyCode());
        }
        YLWLog.e("ReplyFormView >>>>>>>>>>>> onEditorAction >>>>>>>>> actionId= " + keyCode);
        switch (keyCode) {
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_SEND:    //键盘发送监听
            case EditorInfo.IME_ACTION_GO:
                // keyBoardClose only resets the flags and posts notification 5; it does not hide
                // the keyboard itself.
                keyBoardClose();
                String text = et_reply.getText().toString().trim();
                // Whitespace-only input counts as empty: "  " trims to "", so only the toast shows
                // and no listener is called.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showLogToast(context, "请输入回复内容");
                } else {
                    if (replyListener != null) {
                        replyListener.onToReply(text, getPicList());
                    }
                }
                return false;
        }
        return true;
    }


    @OnClick({R.id.btn_add_pic})
    public void onClickEvent(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_add_pic:
                // The keyboard is hidden before the picker popup is anchored to the add button.
                hideAllKeyBord();
                pictureSelectorView.showPop(findViewById(R.id.btn_add_pic));
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the picker first, whatever its code; grid visibility is updated
        // only for RESULT_OK with this view's picture code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if(pictureSelectorView.getSelectData()==null||pictureSelectorView.getSelectData().size()==0){
                recycler_picture.setVisibility(GONE);
            }else {
                recycler_picture.setVisibility(VISIBLE);
            }
        }

    }

    public void clear() {
        YLWLog.e("ReplyFormView >>>>>>>>>>> clear");
        // The null checks let clear run even when the fields are not bound, for example after
        // unbind.
        if (et_reply != null) {
            et_reply.setText("");
        }
        if(pictureSelectorView!=null) {
            pictureSelectorView.removeAllData();
            recycler_picture.setVisibility(GONE);
        }
        if (iv_red_dot != null) {
            iv_red_dot.setVisibility(GONE);
        }

        hideAllKeyBord();
    }

    public List<String> getPicList() {
        // Returns the picker's list as is; it may be null, as the checks elsewhere allow.
        return pictureSelectorView.getSelectData();
    }

    public String getInputText() {
        return et_reply.getText().toString().trim();
    }

    public void setEtHint(String hint) {
        et_reply.setHint(hint);
    }

    /**
     * Replaces the current length watcher, so only the given limit applies.
     */
    public void setMaxLength(int maxLength) {
        et_reply.removeTextChangedListener(maxLengthWatcher);
        maxLengthWatcher = new MaxLengthWatcher(maxLength, et_reply, context);
        et_reply.addTextChangedListener(maxLengthWatcher);
    }


    //开启键盘
    public void show() {
        // Set before the keyboard opens; keyBoardClose clears it again.
        isReplayViewShow = true;
        et_reply.setFocusable(true);
        et_reply.setFocusableInTouchMode(true);
        et_reply.findFocus();
        et_reply.requestFocus();
        showAllKeyBord();
    }

    /***
     * 开启键盘
     */
    protected synchronized void showAllKeyBord() {
        if (imm != null) {
            // Showing runs 300 ms later through handler; if the view is detached first,
            // onDetachedFromWindow drops the pending call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_reply, 0);
                }
            }, 300);

        }
    }

    /**
     * 关闭键盘
     */
    protected synchronized void hideAllKeyBord() {
        // Hides only when the input method reports itself active, using the field's window token.
        if (imm != null&&imm.isActive()) {
            imm.hideSoftInputFromWindow(et_reply.getApplicationWindowToken(), 0);
        }
    }


    /**
     * 软键盘隐藏时重置状态并发送通知
     */
    public void keyBoardClose() {
        isKeyBordState = false;
        isReplayViewShow = false;
        Notify.getInstance().notify(5);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending callback, including a delayed keyboard show from showAllKeyBord.
        handler.removeCallbacksAndMessages(null);
    }


    public interface ReplyListener {
        void onToReply(String text, List<String> path);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
