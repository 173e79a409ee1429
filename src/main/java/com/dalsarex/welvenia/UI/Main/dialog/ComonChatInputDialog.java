/*
 * Dialog that collects chat or comment text and hands it to an OnSendMsgClickListener when the
 * keyboard's send or done action fires. Views are looked up in initView during onCreate, so the
 * setters that touch views work only once the dialog has been created or shown. Optional sections
 * add a confirmation row that must be ticked before sending, and a stepper for a task count
 * bounded by setRnum below and setNum above. show posts a request to open the keyboard, and
 * dismiss hides it and notifies the listener, so a listener must be set before sending or
 * dismissing.
 */
package com.dalsarex.welvenia.UI.Main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.StringUtils;

/**
 * 描述：评论和普通发言输入框
 */
public class ComonChatInputDialog extends Dialog implements TextView.OnEditorActionListener {

    private Context ctx;
    /**
     * Receives sends and dismissals; onEditorAction and dismiss call it without a null check.
     */
    private OnSendMsgClickListener listener;

    /**
     * 输入框
     */
    private EditText inputET;

    /**
     * 调班
     */
    private LinearLayout linCheck;
    private RelativeLayout relValue;
    private TextView tvTargetName;
    private TextView tvTargetTips;
    private TextView tvReduce;
    private TextView tvNums;
    private TextView tvAdd;
    private TextView tvCheckLine;
    private RelativeLayout relCheckChange;
    private TextView tvChangeTxt;
    private ImageView imgSelect;
    /**
     * Tick state of the confirmation image; toggled by taps and required before sending while the
     * confirmation row is visible.
     */
    private boolean isCheckClsDorm = false;
    /**
     * When true, onEditorAction refuses empty trimmed text with a toast; when false, empty text is
     * still sent as an empty string.
     */
    private boolean isLogicContentNull = true;
    private TextView text_business;

    /**
     * 设置当前值
     */
    private float numValue = 0.0f;
    //任务 总数
    private float num = 0.0f;
    //任务 已完成 原始数
    private int rnum = 0;

    /**
     * true:默认点击发送，会隐藏Dialog，false:只发送，不隐藏Dialog
     */
    private boolean isDissDefault = true;

    /**
     * 设置最大长度，默认100
     */

    private int maxEdLength = 100;
    /**
     * Kept so that setMaxLength can remove the current watcher before adding one with the new
     * limit.
     */
    private MaxLengthWatcher maxLengthWatcher;


    public ComonChatInputDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.ctx = context;
    }


    /**
     * 设置发送消息监听类，用于发送事件
     *
     * @param mListener
     */
    public void setOnSendMsgClickListener(OnSendMsgClickListener mListener) {
        this.listener = mListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, since every findViewById lookup reads this layout.
        setContentView(R.layout.dialog_common_send_chat_input);
        initView();
    }

    private void initView() {

        inputET = (EditText) findViewById(R.id.dialog_live_chat_ipt);
        linCheck = (LinearLayout) findViewById(R.id.linCheck);
        relValue = (RelativeLayout) findViewById(R.id.relValue);
        tvTargetName = (TextView) findViewById(R.id.tvTargetName);
        tvTargetTips = (TextView) findViewById(R.id.tvTargetTips);
        tvReduce = (TextView) findViewById(R.id.tv_reduce);
        tvNums = (TextView) findViewById(R.id.tv_nums);
        tvAdd = (TextView) findViewById(R.id.tv_add);

        tvCheckLine = (TextView) findViewById(R.id.tvCheckLine);
        relCheckChange = (RelativeLayout) findViewById(R.id.relCheckChange);
        tvChangeTxt = (TextView) findViewById(R.id.tvChangeTxt);
        imgSelect = (ImageView) findViewById(R.id.imgSelect);
        text_business = (TextView) findViewById(R.id.text_business);


        //设置最大长度
        maxLengthWatcher = new MaxLengthWatcher(maxEdLength, inputET, ctx);
        // The watcher takes maxEdLength as it stands at creation, so a limit set before the dialog
        // is created applies here.
        inputET.addTextChangedListener(maxLengthWatcher);
        // Unlimited lines plus wrapping instead of horizontal scrolling let long text grow the box
        // vertically.
        inputET.setMaxLines(Integer.MAX_VALUE);
        inputET.setHorizontallyScrolling(false);
        inputET.setOnEditorActionListener(this);


        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });


        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lower bound is zero or rnum, whichever is reached first. Example: rnum 2 and
                // numValue 4 give 3, then 2, then no further change.
                if ((numValue == 0) || (numValue <= rnum)) return;

                if (numValue == 0) return;
                if (numValue > 0) {
                    numValue--;
                    tvNums.setText(StringUtils.replace("" + numValue));
                }

            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Upper bound is num, already one less than the value given to setNum. With
                // setNum(5) and a start of 3, taps give 4 and then stop.
                if (numValue == num) return;
                numValue++;
                tvNums.setText(StringUtils.replace("" + numValue));

            }
        });
    }



    public void setTextBuss(String text){
        text_business.setText(text);
    }

    public void setisfalse(boolean b){
        if(b){
            text_business.setVisibility(View.VISIBLE);
        }else{
            text_business.setVisibility(View.GONE);
        }

    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // UNSPECIFIED and every action other than SEND and DONE are consumed by returning true
        // without sending.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                Log.e("aaaaaaaa", "bbb");
                return true;
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_DONE:
                String myMsg = inputET.getText().toString().trim();

                // While the confirmation row is shown, nothing is sent until the image has been
                // ticked; a toast is shown instead.
                if (relCheckChange.getVisibility() == View.VISIBLE && !isCheckClsDorm) {
                    MyApp.getInstance().ShowToast("请确认已沟通");
                } else {
                    // With content checks off, an empty trimmed message is still delivered, as an
                    // empty string.
                    if (!isLogicContentNull) {
                        if (TextUtils.isEmpty(myMsg)) {
                            myMsg = "";
                        }
                        listener.onSendMsgClick(myMsg);
                        // When isDissDefault is false, the text stays in the box and the dialog
                        // stays open so the user can send again.
                        if (isDissDefault) {
                            inputET.setText("");
                            dismiss();
                        }
                    } else {
                        //有逻辑处理 有输入内容去判断内容是否为空 内容
                        if (!TextUtils.isEmpty(myMsg)) {
                            listener.onSendMsgClick(myMsg);
                            if (isDissDefault) {
                                inputET.setText("");
                                dismiss();
                            }
                        } else {
                            MyApp.getInstance().ShowToast("消息不能为空");
                        }
                    }
                }


                break;
            default:
                return true;
        }
        // Reached only after SEND or DONE; returning false leaves the action unconsumed.
        return false;
    }

    /**
     * true:默认点击发送，会隐藏Dialog，false:只发送，不隐藏Dialog
     *
     * @param dissDefault
     */
    public void setDissDefault(boolean dissDefault) {
        isDissDefault = dissDefault;
    }

    /**
     * 设置最大长度
     *
     * @param maxEdLength
     */

    public void setMaxLength(int maxEdLength) {
        // Each call replaces the current watcher, so only the latest limit applies. Before
        // onCreate only the field changes and initView picks it up.
        this.maxEdLength = maxEdLength;
        if (inputET != null) {
            if (maxLengthWatcher != null)
                inputET.removeTextChangedListener(maxLengthWatcher);
            maxLengthWatcher = new MaxLengthWatcher(maxEdLength, inputET, ctx);
            inputET.addTextChangedListener(maxLengthWatcher);
        }
    }

    /**
     * 设置调班样式
     */
    public void setShowLinCheck(boolean b) {
        // Shows or hides the check block together with its divider line.
        if (b) {
            linCheck.setVisibility(View.VISIBLE);
            tvCheckLine.setVisibility(View.VISIBLE);
        } else {
            linCheck.setVisibility(View.GONE);
            tvCheckLine.setVisibility(View.GONE);
        }
    }


    public void setText_business(boolean b){
        if(b){
            text_business.setVisibility(View.VISIBLE);
        }else{
            text_business.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否显示目标
     */
    public void setShowTargetTips(boolean b) {
        if (b) {
            tvTargetTips.setVisibility(View.VISIBLE);
        } else {
            tvTargetTips.setVisibility(View.GONE);
        }
    }


    /**
     * 设置是否显示数值
     */

    public void setShowValue(boolean b) {
        if (b) {
            relValue.setVisibility(View.VISIBLE);
            // Starts the stepper at its upper bound. After setNum(5) the value is 4, and its float
            // text goes through StringUtils.replace before display.
            numValue = num;
            tvNums.setText(StringUtils.replace("" + numValue));
        } else {
            relValue.setVisibility(View.GONE);
        }
    }


    /**
     * 标题名称
     */
    public void setTargetName(String content) {
        tvTargetName.setText(content);
    }

    /**
     * 帮助
     */
    public void setTvTargetTips(String targetTips) {
        tvTargetTips.setText(targetTips);
    }


    // 1.调班进 2.调宿进 3 老师进（只是做个区分）
    public void ShowCheckClsDorm(int jumpType) {
        // The row is shown on every call; a jumpType other than 1, 2 or 3 leaves the previous
        // label text in place.
        relCheckChange.setVisibility(View.VISIBLE);

        if (jumpType == 1) {
            tvChangeTxt.setText("本次调班,已与班主任沟通,达成一致意见");
        } else if (jumpType == 2) {
            tvChangeTxt.setText("本次调宿,已与宿舍相关管理人员达成一致意见");
        } else if (jumpType == 3) {
            tvChangeTxt.setText("已与学生和调入社团的老师沟通,达成一致意见");
        }
    }

    /**
     * Hiding the row lifts the tick requirement in onEditorAction.
     */
    public void closeCheckClsDorm() {
        relCheckChange.setVisibility(View.GONE);
    }

    public void setLogicContentIsNull(boolean isLogicContentNull){
        this.isLogicContentNull = isLogicContentNull;
    }

    /**
     * 弹出软件盘
     */
    private void showSoftKeyboard() {
        if (inputET != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputET, 0);
        }
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftKeyboard() {
        if (inputET != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
        }
    }


    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on first show, so inputET exists here. Posting runs the
        // keyboard request from the view's queue after the current show work.
        inputET.post(openKeyboardRunnable);
    }

    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };


    /**
     * 设置提示内容
     *
     * @param value
     */
    public void setEditTextHint(String value) {
        // Null or empty values are ignored, keeping the current hint.
        if (!TextUtils.isEmpty(value))
            inputET.setHint(value);

    }

    /**
     * 设置默认值
     *
     * @param value
     */
    public void setEditTextValue(String value) {
        // Puts the cursor after the inserted text; null or empty clears the box and puts the
        // cursor at 0.
        if (!TextUtils.isEmpty(value)) {
            inputET.setText(value);
            inputET.setSelection(value.length());
        } else {
            inputET.setText("");
            inputET.setSelection(0);
        }
    }

    public void setEditTextImeOption(int style) {
        inputET.setImeOptions(style);
        // Switches to single-line plain text, so the keyboard offers the action key chosen by
        // style.
        inputET.setInputType(InputType.TYPE_CLASS_TEXT);
        inputET.setSingleLine(true);
        inputET.setMaxLines(4);
    }


    //设置发送消息点击监听事件
    public interface OnSendMsgClickListener {
        //对话框关闭
        void onDismissClick();

        // 发送消息点击事件
        void onSendMsgClick(String msg);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first, while the input still has its window token, then notifies the
        // listener, then performs the base dismissal.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }


    /**
     * Current stepper value as moved by the plus and minus buttons, or as last set.
     */
    public float getNumValue() {
        return numValue;
    }

    /**
     * Stored as a float; setShowValue(true) overwrites it with num, so call this afterwards to
     * keep a chosen start.
     */
    public void setNumValue(int numValue) {
        this.numValue = numValue;
    }


    public void setNum(float num) {
        // Stores one less than the given total: setNum(5) makes the stepper's upper bound 4.
        this.num = num -1;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public boolean isCheckClsDorm() {
        return isCheckClsDorm;
    }

}
