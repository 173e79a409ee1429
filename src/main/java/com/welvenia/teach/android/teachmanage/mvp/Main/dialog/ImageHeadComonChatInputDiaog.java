/*
 * A bottom input dialog for sending a short text. It can also show a stepper counter, a
 * confirmation tick box, target name and tips, and a business note. onCreate inflates the layout
 * and finds all views, so every setter that touches a view works only after the first show(). When
 * the keyboard's send action fires, the text goes to the listener, provided the confirmation box
 * is ticked whenever its row is visible. The dialog then clears and dismisses unless
 * setDissDefault(false) was called. show() raises the soft keyboard, and dismiss() hides it and
 * calls the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.dialog;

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
import com.welvenia.teach.android.teachmanage.R;

public class ImageHeadComonChatInputDiaog extends Dialog implements TextView.OnEditorActionListener {

    private EditText inputET;
    private LinearLayout linCheck;
    private RelativeLayout relValue;
    private TextView tvTargetName;
    private TextView tvNums;
    private TextView tvAdd;
    private TextView tvReduce;
    private TextView tvTargetTips;
    private TextView tvCheckLine;
    private RelativeLayout relCheckChange;
    private TextView tvChangeTxt,text_business;
    private ImageView imgSelect;
    /**
     * Toggled by tapping imgSelect. While relCheckChange is visible, it must be true before the
     * send action goes through.
     */
    private boolean isCheckClsDorm = false;
    private boolean isLogicContentNull = true;

    private Context ctx;
    private ComonChatInputDialog.OnSendMsgClickListener listener;
    /**
     * The stepper's current value as shown in tvNums. num is its upper bound and rnum its lower
     * floor.
     */
    private float numValue = 0;
    private float num = 0;
    private int rnum = 0;
    private boolean isDissDefault = true;//默认输入完成隐藏弹出框
    /**
     * The input limit handed to MaxLengthWatcher in initView. setMaxLength can change it before
     * the views exist.
     */
    private int maxEdLength=100;

    public ImageHeadComonChatInputDiaog(@NonNull Context context) {
        // The popupDialog style sets the window look. The context is also kept for system services
        // and the length watcher.
        super(context, R.style.popupDialog);
        ctx = context;
    }

    public void setOnSendMsgClickListener(ComonChatInputDialog.OnSendMsgClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_send_chat_input);
        initView();
    }

    private void initView() {
        inputET = findViewById(R.id.dialog_live_chat_ipt);
        linCheck = findViewById(R.id.linCheck);
        relValue = findViewById(R.id.relValue);
        tvTargetName = findViewById(R.id.tvTargetName);
        tvTargetTips = findViewById(R.id.tvTargetTips);
        tvReduce = findViewById(R.id.tv_reduce);
        tvNums = findViewById(R.id.tv_nums);
        tvAdd = findViewById(R.id.tv_add);
        tvCheckLine = findViewById(R.id.tvCheckLine);
        relCheckChange = findViewById(R.id.relCheckChange);
        tvChangeTxt = findViewById(R.id.tvChangeTxt);
        imgSelect = findViewById(R.id.imgSelect);
        text_business=findViewById(R.id.text_business);
         // 控制输入的长度，默认100
        inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));
        // With no line cap and horizontal scrolling off, long input wraps onto new lines instead
        // of scrolling sideways.
        inputET.setMaxLines(Integer.MAX_VALUE);
        inputET.setHorizontallyScrolling(false);
        // Keyboard actions go to onEditorAction below.
        inputET.setOnEditorActionListener(this);
        // The icon's selected state mirrors the flag so it draws ticked or unticked.
        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //小于等于rnum的话，直接置为return;
                if(numValue==0){
                    return;
                }else{
                    // With rnum 2 and numValue 3, one tap gives 2. The next tap stops here because
                    // 2 <= 2.
                    if(numValue <= rnum){
                        return;
                    }else{
                        if(numValue != 0 && numValue > 0){
                            --numValue;
                            // numValue is a float, so the string passed on reads like "2.0" before
                            // StringUtils.replace handles it.
                            tvNums.setText(StringUtils.replace(numValue + ""));
                        }
                    }
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //num : 能达到的最大的值
                if(numValue == num){
                    return;
                }else{
                    ++numValue;
                    tvNums.setText(StringUtils.replace(numValue + ""));
                }
            }
        });

    }

    /**
     * text_business is null until onCreate has run.
     */
    public void setTextBuss(String text){
    text_business.setText(text);

   }

    /**
     * true shows the business note and false hides it.
     */
    public void setisfalse(boolean falsecheck){
        if (falsecheck){
            text_business.setVisibility(View.VISIBLE);
        }else{
            text_business.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action delivers text. Returning false afterwards leaves the event
        // unconsumed, while any other action returns true at the end.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String msgContent = inputET.getText().toString().trim();
            // The tick box is enforced only while its row is shown. An unticked box shows a toast
            // and keeps the dialog open with its text.
            if(relCheckChange.getVisibility() == View.VISIBLE){
                if(!isCheckClsDorm){
                    MyApp.getInstance().ShowToast("请确认已沟通");
                    return false;
                }
            }
            if (!isLogicContentNull) {
                // The trimmed text is passed on, so whitespace-only input arrives as an empty
                // string.
                if (TextUtils.isEmpty(msgContent)) msgContent = "";
                listener.onSendMsgClick(msgContent);
                // When isDissDefault is false, the text stays and the dialog stays open for the
                // caller to handle.
                if(isDissDefault){
                    inputET.setText("");
                    dismiss();
                }
            } else {
                if (TextUtils.isEmpty(msgContent)) msgContent = "";
                listener.onSendMsgClick(msgContent);
                if(isDissDefault){
                    inputET.setText("");
                    dismiss();
                }
            }
            return false;
        }else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
            Log.e("aaaaaaaa","bbb");
        }
        return true;
    }

    public void setDissDefault(boolean dissDefault){
        isDissDefault = dissDefault;
    }

    public void setMaxLength(int maxLength){
        // Once the views exist, a second watcher with the new limit is added, and the watcher
        // added in initView remains attached.
        maxEdLength = maxLength;
        if(inputET != null && ctx != null){
            inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength,inputET,ctx));
        }
    }
    /**
     * Shows or hides the check row and its divider line together.
     */
    public void setShowLinCheck(boolean isShowLinCheck){
        if(isShowLinCheck){
            linCheck.setVisibility(View.VISIBLE);
            tvCheckLine.setVisibility(View.VISIBLE);
        }else{
            linCheck.setVisibility(View.GONE);
            tvCheckLine.setVisibility(View.GONE);
        }
    }
    /**
     * Does the same as setisfalse: true shows the business note and false hides it.
     */
    public void setText_business(boolean businesscheck){
        if(businesscheck){
            text_business.setVisibility(View.VISIBLE);

        }else{
            text_business.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles only the visibility of the tips line; setTvTargetTips sets its text.
     */
    public void setShowTargetTips(boolean isShowTargetTips){
        if(isShowTargetTips){
            tvTargetTips.setVisibility(View.VISIBLE);
        }else{
            tvTargetTips.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the stepper resets it to num, so setNum must be called first. For example, setNum(5)
     * followed by setShowValue(true) displays 4.
     */
    public void setShowValue(boolean isShowValue){
        if(isShowValue){
            relValue.setVisibility(View.VISIBLE);
            numValue = num;
            tvNums.setText(StringUtils.replace(numValue + ""));
        }else{
            relValue.setVisibility(View.GONE);
        }
    }

    public void setTargetName(String targetName){
        tvTargetName.setText(targetName);
    }
    public void setTvTargetTips(String targetTips){
        tvTargetTips.setText(targetTips);
    }

    //显示是否已沟通 checkType  1,本次调班,已与班主任沟通,达成一致意见      2,本次调宿,已与宿舍相关管理人员达成一致意见     3,已与学生和调入社团的老师沟通,达成一致意见
    public void ShowCheckClsDorm(int checkType){
        // The row becomes visible for any checkType. A type other than 1, 2 or 3 leaves
        // tvChangeTxt unchanged.
        relCheckChange.setVisibility(View.VISIBLE);
        if(checkType == 1){
            tvChangeTxt.setText("本次调班,已与班主任沟通,达成一致意见");
        }else if(checkType == 2){
            tvChangeTxt.setText("本次调宿,已与宿舍相关管理人员达成一致意见");
        }else if(checkType == 3){
            tvChangeTxt.setText("已与学生和调入社团的老师沟通,达成一致意见");
        }
    }
    //关闭已沟通
    public void closeCheckClsDorm(){
        // Only the row is hidden; isCheckClsDorm keeps its last value.
        relCheckChange.setVisibility(View.GONE);
    }

    public void setLogicContentIsNull(boolean isNull) {
        isLogicContentNull = isNull;
    }

    private void showSoftKeyboard() {
        if (inputET != null) {
            // The input method service is fetched from the stored context on each call.
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputET, 0);

        }

    }


    private void hideSoftKeyboard() {
        if (inputET != null) {
            InputMethodManager manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding uses the input field's window token, so it works only while that view is
            // attached.
            manager.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
        }

    }

    @Override
    public void show() {
        super.show();
        // Posting defers the keyboard request to a later main-thread message, after the call to
        // super.show() has returned.
        inputET.post(openKeyboardRunnable);
    }

    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    public void setEditTextHint(String context) {
        if (!TextUtils.isEmpty(context)) {
            inputET.setHint(context);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden and the listener told before the window closes. A listener must
        // have been set, since it is called with no null check.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }

    public float getNumValue(){
        return numValue;
    }
    /**
     * The value is stored without checking it against rnum or num, and the label is not updated
     * until the next stepper tap or setShowValue(true).
     */
    public void setNumValue(int value){
        numValue = value;
    }
    public void setNum(float pnum){
        // The stored bound is one below the argument; for example, 10 gives a maximum of 9.
        num = pnum - 1;
    }

    public void setRnum(int rnum){
        // Sets the floor at or below which the reduce button stops lowering numValue.
        this.rnum = rnum;
    }

    public boolean isCheckClsDorm(){
        return isCheckClsDorm;
    }

    public interface OnSendMsgClickListener {
        void onSendMsgClick(String msg);
        void onDismissClick();
    }
}
