/*
 * Reply input panel combining a text box, a horizontal picture strip and a red dot that shows
 * pictures are attached while the keyboard is closed. Every constructor calls initView, which
 * inflates the layout, binds the views, wires a HorizontalPicView and a keyboard-watching layout
 * listener, and only then adds the inflated view to itself. Pressing send on the keyboard passes
 * the trimmed text to a ReplyListener. Picture results reach the strip only if the host activity
 * forwards its onActivityResult here. clear returns the panel to its empty state and hides the
 * keyboard.
 */
package com.dalsarex.welvenia.UI.Login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.List;

public class ReplyView extends LinearLayout implements TextView.OnEditorActionListener {


    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;

    public ReplyListener replyListener;


    private HorizontalPicView mPicView;

    /**
     * Request codes the HorizontalPicView uses for taking and for selecting pictures;
     * onActivityResult matches on these same values, so they must stay distinct from other codes
     * the host activity handles.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;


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


    public ReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);

    }


    public void initView(Context context) {


        // Inflated with attachToRoot false so ButterKnife binds against the detached view; it is
        // attached with addView at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reply_image_text, this, false);
        ButterKnife.bind(this, view);

        mPicView = new HorizontalPicView(mContext, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);

        mPicView.isShowAddNullImage(false);
        mPicView.setImgeList(null);

        mPicView.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // With no pictures the strip is hidden, so an empty list takes no space.
                if (size == 0) {
                    imgListLL.setVisibility(GONE);
                } else {
                    imgListLL.setVisibility(VISIBLE);
                }
            }
        });
        // An unlimited line count with horizontal scrolling off makes long replies wrap onto new
        // lines rather than scroll sideways.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // Caps the reply at 200 through MaxLengthWatcher; setMaxLength can add another watcher
        // later.
        et_reply.addTextChangedListener(new MaxLengthWatcher(200, et_reply, mContext));
        et_reply.setHorizontallyScrolling(false);

        et_reply.setOnEditorActionListener(this);

        //监听软键盘的变化
        ll_reply_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ll_reply_layout.getWindowVisibleDisplayFrame(r);
                int screenHeight = ll_reply_layout.getRootView().getHeight();

                // The keyboard counts as open when the visible frame's bottom lies more than 200
                // px above the root view's height: with a root height of 1920 and a visible bottom
                // of 1100 the gap is 820, so open; a bottom of 1920 gives 0, so closed.
                if (screenHeight - r.bottom > 200) {
                    Log.e("keyboard change", "open");
                    //展开软键盘时显示图片列表并隐藏红色点
                    imgListLL.setVisibility(VISIBLE);
                    iv_red_dot.setVisibility(View.GONE);
                } else {
                    Log.e("keyboard change", "close");
                    //关闭软键盘时如果有图片则显示红色点
                    imgListLL.setVisibility(View.GONE);
                    // The dot is only shown here, never hidden, so it stays visible until the
                    // keyboard opens again or clear runs.
                    if (getPicList().size() > 0) {
                        iv_red_dot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        addView(view);
    }

    //键盘发送事件
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // For IME_ACTION_SEND it returns false, leaving the action unconsumed; any other action id
        // returns true.
        boolean handled;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String content = et_reply.getText().toString().trim();
                // Text that is blank after trimming, such as three spaces, only triggers a toast
                // and never reaches the listener.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLogToast(mContext, "请输入回复内容");
                } else {
                    if (replyListener != null) {
                        replyListener.onToReply(content);
                    }
                }
                handled = false;
                break;
            default:
                handled = true;
                break;
        }
        return handled;
    }

    @OnClick({
            R.id.btn_add_pic,
    })
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add_pic:
                mPicView.showSelPicPop();
                break;
        }
    }

    /**
     * The host activity must call this from its own onActivityResult. A take-picture result is
     * applied without checking resultCode or data, while a selection result needs data carrying a
     * non-null files string list.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(mContext, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null) {
            if (data.getStringArrayListExtra("files") != null) {

                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(mContext, mPicView, bundPhotoList);

            }
        }
    }

    /**
     * 恢复原装
     */
    public void clear() {
        et_reply.setText("");
        mPicView.reset();
        imgListLL.setVisibility(GONE);
        iv_red_dot.setVisibility(GONE);

        hideInput();

    }

    /**
     * Casts the context to Activity; if it is not one, the ClassCastException is caught and
     * printed and the keyboard stays open. A null decor view also skips hiding.
     */
    protected void hideInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) mContext).getWindow().peekDecorView();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delegates to the HorizontalPicView; the keyboard listener calls this too, to decide whether
     * to show the red dot.
     */
    public List<String> getPicList() {
        return mPicView.getPicList();
    }

    public String getInputText() {
        return et_reply.getText().toString().trim();
    }

    public void setEtHint(String hintText) {
        et_reply.setHint(hintText);
    }

    /**
     * Adds a further watcher next to the 200 one from initView; the earlier watcher is not
     * removed.
     */
    public void setMaxLength(int maxLegth) {
        et_reply.addTextChangedListener(new MaxLengthWatcher(maxLegth, et_reply, mContext));
    }


    public void setReplyListener(ReplyListener listener) {
        this.replyListener = listener;
    }

    /**
     * Receives the trimmed, non-empty reply text when the keyboard's send action fires.
     */
    public interface ReplyListener {
        void onToReply(String content);
    }
}
