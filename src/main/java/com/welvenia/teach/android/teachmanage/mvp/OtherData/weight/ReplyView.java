/*
 * A reply bar combining text with picked pictures. The keyboard's send action delivers trimmed,
 * non-empty text to a ReplyListener, while the pictures live in a PictureSelectorView and are read
 * separately through getPicList. A layout listener treats the keyboard as open when more than 750
 * pixels of the root lie below the visible area, and then shows the picture strip. When the
 * keyboard closes the strip is hidden, and a red dot appears if pictures are selected. The host
 * must forward activity results to onActivityResult and call clear after sending.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.weight;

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
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {

    private Context mContext;
    /**
     * Holds the selected pictures and drives recycler_picture.
     */
    private PictureSelectorView pictureSelectorView;

    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;

    @BindView(R.id.et_reply)
    EditText et_reply;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;//键盘弹起来后虚拟有发送按钮，收回后，以红点的形式代表有图片发出来


    public ReplyView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }
    public ReplyView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        mContext=context;
        initView(context);
    }
    public ReplyView(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        mContext=context;
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.teach_view_reply_image_text, this, false);
        ButterKnife.bind(this, view);
        // Created only after binding, since it needs recycler_picture to be set.
        pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);

        // A very large line limit with horizontal scrolling off lets text wrap instead of
        // scrolling sideways.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // setMaxLength adds a second watcher beside this one rather than replacing it.
        et_reply.addTextChangedListener(new MaxLengthWatcher(1000,et_reply, mContext));
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            /**
             * 根布局高度与可视区域底部之差大于750时，认为输入法已打开
             */
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前界面可视部分
                ll_reply_layout.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int mRootMeasuredHeight = ll_reply_layout.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int mRootInvisibleHeight = mRootMeasuredHeight - rect.bottom;

                // Example: a root height of 2000 and a visible bottom of 1100 give 900, so the
                // strip is shown and the dot hidden; a difference of 0 takes the closed branch.
                if (mRootInvisibleHeight > 750) {
                    //键盘弹出时显示图片列表，隐藏红点
                    YLWLog.d("keyboard changeopen");
                    if(recycler_picture.getVisibility()!=View.VISIBLE){
                        recycler_picture.setVisibility(View.VISIBLE);
                    }
                    if(iv_red_dot.getVisibility()!=View.GONE){
                        iv_red_dot.setVisibility(View.GONE);
                    }
                } else {
                    YLWLog.d("keyboard changeclose");

                    if (recycler_picture.getVisibility() != View.GONE) {
                        recycler_picture.setVisibility(View.GONE);
                    }
                    // With no pictures the dot keeps whatever state it had; only the open branch
                    // and clear hide it.
                    if (getPicList().size() > 0) {
                        if(iv_red_dot.getVisibility()!=View.VISIBLE){
                            iv_red_dot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        addView(view);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only text is checked: pictures without text still stop at the toast, and the listener
        // receives just the text.
        switch (actionId){
            case EditorInfo.IME_ACTION_SEND://点击发送触发
                String reply=et_reply.getText().toString().trim();
                if (TextUtils.isEmpty(reply)){
                    ToastUtil.showLogToast(mContext, "请输入回复内容");
                }else {
                    if(replyListener !=null){
                        replyListener.onToReply(reply);
                    }
                }
                break;
            default:
                // Any other editor action is reported as consumed, while send returns false.
                return true;
        }
        return false;
    }

    @OnClick({R.id.btn_add_pic})
    public void onClickEvent(View view){
        switch (view.getId()){
            case R.id.btn_add_pic:
                // Passes the picture list to the selector's showPop.
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    public ReplyListener replyListener;

    public interface ReplyListener{
        void onToReply(String content);
    }

    /**
     * A View receives no activity results itself, so the host activity must call this for picture
     * picks to reach the selector.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
    }
    /**
     * Resets text, pictures, both indicators and the keyboard together, so the next
     * closed-keyboard pass finds no pictures and leaves the dot hidden.
     */
    public void clear(){
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        recycler_picture.setVisibility(View.GONE);
        iv_red_dot.setVisibility(View.GONE);
        hideInput();
    }

    /**
     * Casting to Activity throws for other contexts; the catch prints the exception so clear still
     * completes.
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
     * Read by the layout listener on each closed-keyboard pass to decide on the red dot.
     */
    public List<String> getPicList(){
        return pictureSelectorView.getSelectData();
    }
    public void setPicList(List<String> listStr){
    pictureSelectorView.addLocalMediaString(listStr);
}

    public String getInputText(){
        return et_reply.getText().toString().trim();
    }
    public void setEtText(String text){
        et_reply.setText(text);
    }
    public void setEtHint(String hint){
        et_reply.setHint(hint);
    }

    public void setMaxLength(int length){
        et_reply.addTextChangedListener(new MaxLengthWatcher(length,et_reply, mContext));
    }

    public void setReplyListener(ReplyListener replyListener){
        this.replyListener =replyListener;
    }
}
