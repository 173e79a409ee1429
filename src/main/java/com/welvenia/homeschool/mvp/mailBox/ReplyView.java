/*
 * A reply composer made of an input box and a picture picker. It shows the picture strip while the
 * soft keyboard is open, and a red dot when the keyboard is closed and pictures are selected. On
 * the keyboard's send action, trimmed text goes to a ReplyListener. Each constructor sets mContext
 * before calling initView, which binds the views. The host must forward onActivityResult so picked
 * pictures reach the picker, and it reads results through getInputText and getPicList.
 */
package com.welvenia.homeschool.mvp.mailBox;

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
import com.welvenia.homeschool.R;
import com.ycbjie.webviewlib.utils.FastClickUtils;

import java.util.List;

/**
 * 回复编辑
 */

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {

    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * hideInput casts this context to Activity; with any other context the cast fails and the
     * exception is caught.
     */
    private Context mContext;
    private PictureSelectorView pictureSelectorView;

    /**
     * 初始化
     */
    public void initView(final Context context) {
        // The layout is inflated without attaching it, bound, and only then added as a child at
        // the end of initView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, view);
        pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);

        // Unlimited lines plus no horizontal scrolling make long text wrap and grow downward
        // instead of scrolling sideways.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // This relies on mContext already being assigned, which each constructor does before
        // calling initView.
        et_reply.addTextChangedListener( new MaxLengthWatcher(1000,et_reply, mContext) );
        et_reply.setHorizontallyScrolling(false);//设置不横向拉动
        et_reply.setOnEditorActionListener(this);

        /**
         * 监听软件盘变化
         */
        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                ll_reply_layout.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = ll_reply_layout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // Example: root height 1920 with visible bottom 1000 gives a difference of 920,
                // which is above 750, so the keyboard counts as open. A visible bottom of 1800
                // gives 120, which counts as closed.
                if (heightDifference > 750) {
                    YLWLog.e("keyboard changeopen");
                    if (recycler_picture.getVisibility() != View.VISIBLE) {
                        recycler_picture.setVisibility(View.VISIBLE);
                    }

                    if(iv_red_dot.getVisibility() != View.GONE){
                        iv_red_dot.setVisibility(View.GONE);
                    }
                } else {
                    YLWLog.e("keyboard changeclose");
                    if (recycler_picture.getVisibility() != View.GONE) {
                        recycler_picture.setVisibility(View.GONE);
                    }

                    // With no pictures selected, the dot keeps whatever visibility it already had.
                    if(getPicList().size() > 0){
                        if(iv_red_dot.getVisibility() != View.VISIBLE){
                            iv_red_dot.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });

        addView(view);
    }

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
     * Every action other than send returns true and is consumed. The send branch always returns
     * false, whether the input is empty, debounced or delivered.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                // A second send within 400 ms of the previous one is ignored.
                if(FastClickUtils.isFastDoubleClick(400)){
                    return false;
                }

                String content = et_reply.getText().toString().trim();

                if(TextUtils.isEmpty(content)){
                    ToastUtil.showLogToast(mContext,"请输入回复内容");
                    return false;
                }else{
                    // If no listener is set, the content is silently dropped and control falls
                    // through to break.
                    if(replyListener != null){
                        replyListener.onToReply(content);
                        return false;
                    }
                }
                break;
            default:
                return true;
        }
        return false;
    }

    @OnClick(R.id.btn_add_pic)
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add_pic:
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    /**
     * 图片选择回调
     */
    public void onActivityResult(int resultCode, int requestCode, Intent intent) {
        pictureSelectorView.onActivityResult(resultCode, requestCode, intent);
    }

    /**
     * 清空数据
     */
    public void clear(){
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        recycler_picture.setVisibility(View.GONE);
        iv_red_dot.setVisibility(GONE);
        hideInput();
    }

    /**
     * peekDecorView returns null when the window has no decor yet, so nothing is hidden in that
     * case. Any exception, including a failed Activity cast, is caught and only printed.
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
     * 图片数据获取
     */
    public List<String> getPicList(){
        return pictureSelectorView.getSelectData();
    }

    public  void setPicList(List<String> picList){
        pictureSelectorView.addLocalMediaString(picList);
    }

    /**
     * 输入内容
     */
    public String getInputText(){
        return et_reply.getText().toString().trim();
    }

    /**
     * 设置输入内容
     */
    public void setEtText(String content){
        et_reply.setText(content);
    }

    /**
     * 设置提示语
     */
    public void setEtHint(String hint){
        et_reply.setHint(hint);
    }

    /**
     * 设置输入框最大长度
     */
    public void setMaxLength(int max){
        et_reply.addTextChangedListener( new MaxLengthWatcher(max,et_reply, mContext) );
    }

    /**
     * 回复回调
     */
    public ReplyListener replyListener;
    public interface ReplyListener {
        void onToReply(String reply);
    }
    public void setReplyListener(ReplyListener listener) {
        this.replyListener = listener;
    }

}
