/*
 * A reply box for text and pictures: it inflates a layout with an edit text, a picture list, an
 * add-picture button and a red dot, and passes trimmed text to a ReplyListener on the keyboard's
 * send action. Picking and holding pictures is handled by a PictureSelectorView built over the
 * picture list, and the host must forward onActivityResult so that picked images reach it. A
 * global-layout listener tracks the soft keyboard: while it is up the picture list shows, and when
 * it goes down the list hides and the red dot appears if pictures are selected. clear resets the
 * text, the pictures and both indicators.
 */
package com.welvenia.basic.Widget;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;

import java.util.List;

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener{
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;

    private Context mContext;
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

    public ReplyView(Context context, @Nullable AttributeSet attrs,
                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }
    /**
     * Built in initView right after binding; getPicList, setPicList, clear, onActivityResult and
     * the button click all depend on it.
     */
    private PictureSelectorView pictureSelectorView;
    public void initView(Context context){

        View v =  LayoutInflater.from(context).inflate(R.layout.view_reply_image_text,this, false);

       // Must run before the PictureSelectorView is built, because recycler_picture is null until
       // it is bound.
       ButterKnife.bind(this, v);
        pictureSelectorView = new PictureSelectorView(context, recycler_picture,0);

        et_reply.setMaxLines(Integer.MAX_VALUE);
        // Starts with a limit of 1000; setMaxLength adds further watchers beside this one.
        et_reply.addTextChangedListener(new MaxLengthWatcher(1000,et_reply,mContext));
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);
        //获取软键盘高度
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

                // Example: a root of 2000 pixels with the visible bottom at 1100 gives 900, which
                // is over 750, so the keyboard counts as open. Each branch changes only a
                // visibility that differs from the state it wants.
                if(heightDifference > 750){
                    //键盘弹出
                    YLWLog.e("keyboard changeopen");
                    if(recycler_picture.getVisibility() != VISIBLE){
                        recycler_picture.setVisibility(VISIBLE);
                    }
                    if(iv_red_dot.getVisibility()!=GONE){
                        iv_red_dot.setVisibility(GONE);
                    }
                }else{
                    //键盘收起
                    YLWLog.e("keyboard changeclose");
                    if(recycler_picture.getVisibility() != GONE){
                        recycler_picture.setVisibility(GONE);
                    }
                    // Once the list is hidden, the dot marks pending pictures. With no pictures
                    // the dot keeps its current visibility, which is why clear hides it directly.
                    if(getPicList().size()>0&&iv_red_dot.getVisibility()!=VISIBLE){
                        iv_red_dot.setVisibility(VISIBLE);
                    }
                };
            }
        });
        addView(v);
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions other than send return true at once and read nothing.
        if(actionId != EditorInfo.IME_ACTION_SEND){
            return true;
        }
        // Trimmed, so text of only spaces shows the toast. The listener receives only text, and
        // callers read the pictures through getPicList.
        String inputStr = et_reply.getText().toString().trim();

        if(TextUtils.isEmpty(inputStr)){
            ToastUtil.showLogToast(mContext,"请输入回复内容");
        }else{
            if(replyListener!=null){
                replyListener.onToReply(inputStr);
            }
        }

        // Returned after both the toast and the hand-off.
        return false;
    }

    @OnClick(R.id.btn_add_pic)
    public void onClickEvent(View view){
        switch (view.getId()){
            // Opens the selector's popup for choosing a picture source, passing the picture list.
            case R.id.btn_add_pic:
                //弹框选择图片来源
                pictureSelectorView.showPop(recycler_picture);
                break;
        }
    }

    /**
     * The host must call this from its own onActivityResult, or picked pictures never reach the
     * selector.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Public and also set by setReplyListener; while it is null, sends are dropped without notice.
     */
    public ReplyListener replyListener;
    public interface ReplyListener{
        void onToReply(String reply);
    }

    /**
     * Hides the list and the dot directly, since on a closed keyboard the layout listener only
     * ever shows the dot and never hides it.
     */
    public void clear(){
        et_reply.setText("");
        pictureSelectorView.removeAllData();
        recycler_picture.setVisibility(GONE);
        iv_red_dot.setVisibility(GONE);
        hideInput();
    }
    /**
     * A context that is not an Activity makes the cast throw; the catch prints the trace and the
     * keyboard stays up.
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
     * Also called on every layout pass while the keyboard is closed, to decide whether to show the
     * dot.
     */
    public List<String> getPicList(){
        return pictureSelectorView.getSelectData();
    }

    public void setPicList(List<String> pathlist){
        pictureSelectorView.addLocalMediaString(pathlist);
    }

    public String getInputText(){
        return et_reply.getText().toString().trim();
    }

    public void setEtText(String text){
        et_reply.setText(text);
    };
    public void setEtHint(String hint){
        et_reply.setHint(hint);
    }

    /**
     * Adds a watcher beside the one for 1000 instead of replacing it.
     */
    public void setMaxLength(int max){
        et_reply.addTextChangedListener(new MaxLengthWatcher(max,et_reply,mContext));
    }

    public void setReplyListener(ReplyListener listener){
        replyListener = listener;
    }
}
