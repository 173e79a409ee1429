/*
 * Shows an input dialog for a comment, with an optional score stepper and an optional confirmation
 * tick that must be set before sending. Most setters touch views directly, so callers configure it
 * after show() has run onCreate and bound the views. The keyboard's send action passes the trimmed
 * text to the listener and, by default, clears the input and dismisses the dialog. dismiss() hides
 * the keyboard and notifies the same listener. The score lives in numValue and moves one step at a
 * time between the floor from setRnum and the ceiling from setNum; getNumValue reads it back.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.R;

/**
 * 自定义的评论弹窗
 *
 *  头部图片弹出框
 */
public class ImageHeadComonChatInputDiaog extends Dialog  implements TextView.OnEditorActionListener{

    /**
     * Context used for the length watcher and to look up the input method service.
     */
    private Context ctx;
    /**
     * Receives the sent text and the dismiss notice. It is called without a null check in
     * onEditorAction and dismiss, so it must be set before the user can send or the dialog can
     * close.
     */
    private ComonChatInputDialog.OnSendMsgClickListener listener;
    //底部评论的edittext
    private EditText inputET;
    //责任书 评分值变化
    private LinearLayout linCheck;
    //设置值变化的父布局
    private RelativeLayout relValue;
    //评分值减号
    private TextView tvReduce;
    //评分值
    private TextView tvNums;
    //评分值加号
    private TextView tvAdd;
    //上部分割线
    private TextView tvCheckLine;
    //学生和调班 沟通的值变化布局
    private RelativeLayout relCheckChange;
    //学生和调班 沟通
    private TextView tvChangeTxt;
    //是否选中  已沟通
    private ImageView imgSelect;
    //输入框上面的提示信息
    private TextView tvTargetName,  tvTargetTips, text_business;

    /**
     * numValue is the score shown in tvNums. num is its ceiling, stored as one less than the value
     * passed to setNum.
     */
    private float numValue = 0f, num = 0f;

    /**
     * Floor for the reduce button: decrements stop once numValue is at or below this value.
     */
    private int rnum = 0;


    /**
     * Whether the confirmation image is ticked. Sending is blocked while relCheckChange is visible
     * and this is false.
     */
    private boolean isCheckClsDorm = false;

    /**
     * When true, a send clears the input and dismisses the dialog.
     */
    private boolean isDissDefault = true;

    private boolean isLogicContentNull = true;

    //底部edit设置的最大字符数  默认 100 如果不需要  请设置一个足够大的值
    private int maxEdLength = 100;

    public ImageHeadComonChatInputDiaog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.ctx = context;
    }

    public void setOnSendMsgClickListener(ComonChatInputDialog.OnSendMsgClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_send_chat_input);
        // initView must run after setContentView, because findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        inputET = (EditText) findViewById(R.id.dialog_live_chat_ipt);
        linCheck = (LinearLayout)findViewById(R.id.linCheck);
        relValue = (RelativeLayout)findViewById(R.id.relValue);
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

        // The watcher takes maxEdLength as it is at this moment, so setMaxLength must be called
        // before the first show to change this limit.
        inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));

        inputET.setMaxLines(Integer.MAX_VALUE);//通常你可能只需要限制一个大于1 的整数
        inputET.setHorizontallyScrolling(false);//设置水平滚动 默认就是false
        inputET.setOnEditorActionListener(this);

        // Syncs the image with the flag, so a value kept from an earlier display is shown again.
        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });

        //减少责任书评分值
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens at zero or at or below the floor; otherwise the score drops by
                // one. Example: with rnum 2 and numValue 4, taps give 3, then 2, then no change.
                if (numValue == 0){

                }else{
                    if (numValue <= rnum ){

                    }else{
                        if (numValue != 0 && numValue > 0){
                            numValue--;
                            tvNums.setText( StringUtils.replace(numValue + "") );
                        }
                    }
                }
            }
        });

        //增加责任书评分值
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up by one until numValue equals num. Example: setNum(5) stores 4, so
                // starting from 2, taps give 3, then 4, then stop.
                if (numValue != num){
                    numValue++;
                    tvNums.setText( StringUtils.replace(numValue + ""));
                }else{

                }

            }
        });

    }

    public void setTextBuss(String ss){
        text_business.setText(ss);
    }

    /**
     * Shows or hides text_business, the same as setText_business.
     */
    public void setisfalse(boolean isf){
        if(isf){
            text_business.setVisibility(View.VISIBLE);
        }else{
            text_business.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND sends. IME_NULL (the Enter key) only logs; it and DONE break out to
        // the final return true.
        switch (actionId) {
            case EditorInfo.IME_NULL:
                // 按下回车键时 actionId 为 EditorInfo.IME_NULL
                Log.e("aaaaaaaa", "bbb");
                break;
            case EditorInfo.IME_ACTION_DONE:
                break;
            case EditorInfo.IME_ACTION_SEND: {
                String message = inputET.getText().toString().trim();
                // While the confirmation row is visible, the text is not sent until the image has
                // been ticked.
                if (relCheckChange.getVisibility() == View.VISIBLE && !isCheckClsDorm){
                    MyApp.getInstance().ShowToast("请确认已沟通");
                }else{
                    // Either value of isLogicContentNull runs the same steps. The trimmed message
                    // goes to the listener, and an empty one is sent as "". If isDissDefault is
                    // set, the input is then cleared and the dialog dismissed.
                    if(!isLogicContentNull){
                        if (TextUtils.isEmpty(message)) {
                            message = "";
                        }
                        listener.onSendMsgClick(message);
                        if (isDissDefault) {
                            inputET.setText("");
                            dismiss();
                        }
                    }else{
                        if (TextUtils.isEmpty(message)) {
                            message = "";
                        }
                        listener.onSendMsgClick(message);
                        if (isDissDefault) {
                            inputET.setText("");
                            dismiss();
                        }
                    }
                }

                // Returning false for send tells the editor this listener did not consume the
                // action.
                return false;
            }
            default:
                return true;
        }
        return true;
    }

    public interface OnSendMsgClickListener {
        /**
         * 点击发送按钮
         */
        void onSendMsgClick(String msg);

        /**
         * dialog消失
         */
        void onDismissClick();
    }

    /**
     * 默认值为true  ,  true 发送消息时 ， dialog消失
     *              false 发送消息时，dialog 不消失
     * @param isDissDefault
     */
    public void setDissDefault(boolean isDissDefault){
        this.isDissDefault = isDissDefault;
    }

    /**
     * 底部edit设置的最大字符数
     * @param maxEdLength 默认 100 如果不需要  请设置一个足够大的值
     */
    public  void setMaxLength(int maxEdLength){
        // Before the dialog is created, only the field changes and initView later uses it.
        // Afterwards, a new watcher is added next to the one from initView.
        this.maxEdLength = maxEdLength;
        if (inputET != null && ctx != null){
            inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));
        }
    }



    /**
     * 设置责任书 评分控制
     *
     */
    public void setShowLinCheck(boolean isShowlin){
        // The score layout and its divider line are always shown or hidden together.
        if (isShowlin){
            linCheck.setVisibility(View.VISIBLE);
            tvCheckLine.setVisibility(View.VISIBLE);
        }else{
            linCheck.setVisibility(View.GONE);
            tvCheckLine.setVisibility(View.GONE);
        }

    }

    public void setText_business(boolean isShowletb){
        if (isShowletb){
            text_business.setVisibility(View.VISIBLE);
        }else{
            text_business.setVisibility(View.GONE);
        }

    }

    /**
     * 设置输入框上面的提示信息
     *
     * @param isShowTargetTips
     */
    public void setShowTargetTips(boolean isShowTargetTips){
        if (isShowTargetTips){
            tvTargetTips.setVisibility(View.VISIBLE);
        }else{
            tvTargetTips.setVisibility(View.GONE);
        }
    }

    /**
     * 设置责任书 评分值变化的控制
     * @param isShowValue
     */
    public void setShowValue(boolean isShowValue){
        // Showing resets numValue to the ceiling, so setNum must be called first. Example: after
        // setNum(5), tvNums shows the value for 4. Hiding leaves numValue unchanged.
        if (isShowValue){
            relValue.setVisibility(View.VISIBLE);
            numValue = num;
            tvNums.setText( StringUtils.replace(numValue + "") );
        }else{
            relValue.setVisibility(View.GONE);
        }

    }

    /**
     * 设置评分责任书的名字
     * @param str
     */
    public void setTargetName(String str){
        tvTargetName.setText(str);
    }


    /**
     * 设置输入框上面的提示信息
     * @param str
     */
    public void setTvTargetTips(String str){
        tvTargetTips.setText(str);
    }

    /**
     * 调班 调宿处理判断
     * @param type  1 调班, 2 调宿, 3 调社团
     */
    public void ShowCheckClsDorm(int type){
        // Making this row visible turns on the send gate in onEditorAction. Types other than 1 to
        // 3 leave whatever text the row already had.
        relCheckChange.setVisibility(View.VISIBLE);
        if (type==1){
            tvChangeTxt.setText("本次调班,已与班主任沟通,达成一致意见");
        }else if (type==2){
            tvChangeTxt.setText("本次调宿,已与宿舍相关管理人员达成一致意见");
        }else if (type==3){
            tvChangeTxt.setText("已与学生和调入社团的老师沟通,达成一致意见");
        }

    }


    /**
     * 关闭学生和调班控制的控制布局
     */
    public void closeCheckClsDorm(){
        // Hiding the row removes the send gate but leaves isCheckClsDorm as it was.
        relCheckChange.setVisibility(View.GONE);
    }


    /**
     * 设置文本内容是否可以为空的标志
     *
     * @param isLogicContentNull
     */
    public void setLogicContentIsNull(boolean isLogicContentNull){
        // Read in onEditorAction when the send action fires.
        this.isLogicContentNull = isLogicContentNull;

    }

    private void showSoftKeyboard() {
        if (inputET != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputET, 0);
        }
    }

    private void hideSoftKeyboard() {
        if (inputET != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The input's window token identifies which window's keyboard to close.
            imm.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
        }
    }

    @Override
    public void show() {
        super.show();
        // Posting defers the keyboard request to the input's message queue, so it runs after
        // super.show() has displayed the window.
        inputET.post(openKeyboardRunnable);
    }

    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }

    };

    public void setEditTextHint(String hint){
        if (!TextUtils.isEmpty(hint)) {
            inputET.setHint(hint);
        }
    }
    @Override
    public void dismiss() {
        // The keyboard is hidden while inputET is still attached, then the listener is notified,
        // then the dialog closes. onEditorAction also reaches this after a send.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }


    /**
     * 返回  将数值带出
     * @return
     */
    public float getNumValue() {
        // Holds the stepper's result, or the value last set through setNumValue or setShowValue.
        return numValue;
    }

    /**
     * 传入数值
     * @param numValue
     */
    public void setNumValue(int numValue) {
        // The int is stored as a float and tvNums is not refreshed. A later setShowValue(true)
        // replaces it with the ceiling.
        this.numValue = numValue;
    }

    /**
     * 传入评分值
     * @param num
     */
    public void setNum(float num) {
        // Stores one less than the argument; the add button stops at that value.
        this.num = num - 1;
    }

    /**
     * 最小评分值
     * @param rnum
     */
    public void setRnum(int rnum) {
        // Sets the floor below which the reduce button no longer decrements.
        this.rnum = rnum;
    }

    /**
     * 返回 是否选中
     * @return
     */
    public boolean isCheckClsDorm() {
        // Returns whether the confirmation image is currently ticked.
        return isCheckClsDorm;
    }
}
