/*
 * Shows a dialog around a text field for writing a message, with optional extra parts: a
 * confirmation check, a numeric stepper, a target name and tips line, and a business text line.
 * Views are bound in onCreate, which runs on the first show() or create(), so any setter that
 * touches a view must wait until then. setMaxLength, the number setters and the flag setters store
 * values and can be called earlier. On the keyboard's send or done key, onEditorAction applies the
 * confirmation and content rules, passes the trimmed text to the listener and by default clears
 * the field and dismisses. A listener must be set before sending or dismissing, as both call it
 * directly.
 */
package com.welvenia.basic.Widget.commonFormExt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;

/**
 * Registers itself on inputET in initView, so every keyboard action on the field arrives in
 * onEditorAction.
 */
public class ComonChatInputDialog extends Dialog implements TextView.OnEditorActionListener {
    private ImageView imgSelect;
    private LinearLayout linCheck;
    private Context ctx;
    private EditText inputET;
    private TextView tvCheckLine;
    private RelativeLayout relCheckChange;
    private TextView tvChangeTxt;
    /**
     * Mirrors the selected state of imgSelect. While relCheckChange is visible, sending is refused
     * until this is true. Nothing in dismiss resets it, so a reused dialog keeps the last choice.
     */
    private boolean isCheckClsDorm = false;

    private RelativeLayout relValue;
    private TextView tvTargetName;
    private TextView tvTargetTips;
    private TextView text_business;

    private OnSendMsgClickListener listener;
    /**
     * When true, an empty trimmed message is refused with a toast. When false, empty text is
     * passed on as "".
     */
    private boolean isLogicContentNull = true;//ture-->是需要判断ed输入，false-->不判断
    private TextWatcher watcher;
    private TextView tvReduce;
    private TextView tvNums;
    private TextView tvAdd;
    /**
     * numValue is the stepper's current value, and num is its upper bound, stored one below what
     * setNum receives. rnum is the floor the minus button stops at. Example: setNum(5) with
     * setRnum(2) gives a range of 2 to 4.
     */
    private float numValue = 0;
    private float num = 0;
    private int rnum = 0; //最少值
    /**
     * When true, a successful send clears the field and dismisses. When false, the dialog stays
     * open with its text.
     */
    private boolean isDissDefault = true;

    public ComonChatInputDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        // Kept for the length watcher and for looking up the input method service.
        this.ctx = context;
    }

    public void setOnSendMsgClickListener(OnSendMsgClickListener l){
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_send_chat_input);
        // Must follow setContentView, because it finds every view in that layout.
        initView();

    }

    /**
     * Default limit, read by initView. setMaxLength can change it before or after the views exist.
     */
    private int maxEdLength = 100;
    private void initView() {
        inputET = findViewById(R.id.dialog_live_chat_ipt);
        linCheck = findViewById(R.id.linCheck);
        relValue = findViewById(R.id.relValue);
        tvTargetName =findViewById(R.id.tvTargetName);
        tvTargetTips =findViewById(R.id.tvTargetTips);
        tvReduce = findViewById(R.id.tv_reduce);
        tvNums = findViewById(R.id.tv_nums);
        tvAdd = findViewById(R.id.tv_add);
        tvCheckLine = findViewById(R.id.tvCheckLine);
        relCheckChange = findViewById(R.id.relCheckChange);
        tvChangeTxt = findViewById(R.id.tvChangeTxt);
        imgSelect = findViewById(R.id.imgSelect);
        text_business = findViewById(R.id.text_business);
        // Removes any earlier watcher so the field never runs two length limits at once.
        if(watcher!=null){
            inputET.removeTextChangedListener(watcher);
        }
        // Uses the current maxEdLength, so a value from an earlier setMaxLength call takes effect
        // here.
        inputET.addTextChangedListener(watcher = new MaxLengthWatcher(maxEdLength, inputET, ctx));

        // Lets text wrap onto as many lines as needed instead of scrolling sideways.
        // setEditTextImeOption later replaces this with a single-line setup.
        inputET.setMaxLines(Integer.MAX_VALUE);
        inputET.setHorizontallyScrolling(false);
        inputET.setOnEditorActionListener(this);

        // Syncs the icon with the stored flag before the first click.
        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });
          /**
           * 增减
           */

        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops at zero and at the floor rnum. Example with rnum 2 and a value of 4:
                    // two clicks give 3, then 2, and a third click does nothing.
                    if (numValue == 0) {
                        return;
                    }
                    if (numValue <= rnum) {
                        return;
                    }

                    if (numValue != 0 && numValue > 0) {
                        numValue--;
                        // "" + numValue gives float text such as "3.0", which passes through
                        // StringUtils.replace before display.
                        tvNums.setText(StringUtils.replace("" + numValue));
                    }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops only when the value equals num exactly. With setNum(5) and a start of 2,
                // clicks give 3, then 4, and then stop.
                if (numValue == num) {
                    return;
                }

                    numValue++;
                    tvNums.setText(StringUtils.replace("" + numValue));

            }
        });



    }
    public void setTextBuss(String str){
        text_business.setText(str);

    }
    /**
     * Same effect as setText_business: true shows the business text, false removes it from the
     * layout.
     */
    public void setisfalse(boolean isIsfalse){
        if(isIsfalse){
            text_business.setVisibility(View.VISIBLE);

        }else {
            text_business.setVisibility(View.GONE);

        }
    }


    /**
     * Returning false after send or done leaves the action to the field's default handling.
     * Returning true for unspecified and all other actions marks them consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // IME_NULL shares this value, so Enter key events without an IME action end up here
            // and are only logged.
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                Log.e("aaaaaaaa","bbb");
                break;
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_DONE:
                // Trimmed first, so a message of only spaces counts as empty.
                String content = inputET.getText().toString().trim();
                // The confirmation rule runs before the content rule, so even valid text is held
                // back, and stays in the field, while the panel is visible and unchecked.
                if(relCheckChange.getVisibility() == View.VISIBLE && !isCheckClsDorm){
                    MyApp.getInstance().ShowToast("请确认已沟通");
                    return false;
                }
                if (!isLogicContentNull){//不需要判断内容是否为空，直接返回
                    if (TextUtils.isEmpty(content)) {content = "";}
                    // Sent even when empty, because this branch skips the content rule.
                    listener.onSendMsgClick(content);
                    if(isDissDefault){
                        // Cleared before dismiss so a reopened dialog starts empty. dismiss then
                        // calls onDismissClick right after onSendMsgClick.
                        inputET.setText("");
                        dismiss();
                    }
                }else {//需判断内容
                    if (!TextUtils.isEmpty(content)){
                        listener.onSendMsgClick(content);
                        if(isDissDefault){
                            inputET.setText("");
                            dismiss();
                        }
                    }else {
                        // The dialog stays open with the field unchanged.
                        MyApp.getInstance().ShowToast("消息不能为空");
                        return false;
                    }
                }
                return false;
                default:
                break;
        }
        return true;
    }


    /**
     * 回车后是否dissmiss
     * @param isDissDefault 默认是ture dissmiss
     */
    public void setDissDefault(boolean isDissDefault){
        this.isDissDefault=isDissDefault;
    }

    public void setMaxLength(int maxEdLength) {
        // Stores the limit for initView. Once the views exist, the watcher is swapped at once,
        // removing the old one first.
        this.maxEdLength = maxEdLength;
        if(inputET!=null){
            if(watcher!=null){
                YLWLog.w("setMaxLength >>> "+maxEdLength+" >>>> remove !!!");
                inputET.removeTextChangedListener(watcher);
            }
            inputET.addTextChangedListener(watcher = new MaxLengthWatcher(maxEdLength, inputET, ctx));
        }
    }

    /**---------------------------------------START: 调班业务-------------------------------------------------------**/
    public void setShowLinCheck(boolean isShow){
        // Shows or hides linCheck and tvCheckLine together.
        if(isShow){
            linCheck.setVisibility(View.VISIBLE);
            tvCheckLine.setVisibility(View.VISIBLE);
        }else {
            linCheck.setVisibility(View.GONE);
            tvCheckLine.setVisibility(View.GONE);
        }
    }

    public void showTvCheckLine(boolean isShow){
        tvCheckLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setText_business(boolean isShow){
        if(isShow){
            text_business.setVisibility(View.VISIBLE);
        }else {
            text_business.setVisibility(View.GONE);
        }
    }

    public void setShowTargetTips(boolean isShow){
        if(isShow){
            tvTargetTips.setVisibility(View.VISIBLE);
        }else {
            tvTargetTips.setVisibility(View.GONE);
        }
    }
    public void setShowValue(boolean isShow){
        if(isShow){
            relValue.setVisibility(View.VISIBLE);
            // Showing the stepper resets it to the upper bound, overwriting any value from
            // setNumValue. After setNum(5), the value becomes 4.
            numValue=num;
            tvNums.setText(StringUtils.replace("" + numValue));
        }else {
            relValue.setVisibility(View.GONE);
        }
    }

    public void setTargetName(String name){
        tvTargetName.setText(name);
    }

    public void setTvTargetTips(String name){
        tvTargetTips.setText(name);
    }
    /**--------------------------------------------------END: 调班业务-------------------------------------------------------**/

    /**
     * 1、显示教师调班业务
     * 2、显示学生调宿业务
     * @param type 1教师调班，2学生调宿,3调入社团
     */

    public void ShowCheckClsDorm( int type){
        // Always makes the confirmation panel visible, which turns on the send check in
        // onEditorAction. Types 1, 2 and 3 pick the statement, and any other type keeps whatever
        // text tvChangeTxt already has.
        relCheckChange.setVisibility(View.VISIBLE);
        if(type==1){
            tvChangeTxt.setText("本次调班,已与班主任沟通,达成一致意见");
        }else if(type==2){
            tvChangeTxt.setText("本次调宿,已与宿舍相关管理人员达成一致意见");
        }else if(type==3){
            tvChangeTxt.setText("已与学生和调入社团的老师沟通,达成一致意见");

        }
    }

    public void closeCheckClsDorm( ){
        // Hiding the panel lifts the confirmation requirement for sending.
        relCheckChange.setVisibility(View.GONE);
    }

    public void setLogicContentIsNull(boolean isNull){
        isLogicContentNull = isNull;
    }

    /**
     * onSendMsgClick gets trimmed text, possibly empty when content checking is off.
     * onDismissClick fires on every dismiss, including the one after a send.
     */
    public interface OnSendMsgClickListener{
        void onSendMsgClick(String content);
        void onDismissClick();
    }

    private void showSoftKeyboard() {
        if(inputET != null){
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE); // 获取系统的服务实例
            inputManager.showSoftInput(inputET,0);// 显示输入法
        }
    }

    private void hideSoftKeyboard() {
        if(inputET != null){
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
        }
    }

    /**
     * Kept as a field so each show posts the same Runnable.
     */
    private Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on first use, so inputET exists here. Posting delays the
        // keyboard request until the field is attached and the message queue runs.
        inputET.post(openKeyboardRunnable);
    }

    /**
     *
     * @param hint 为空时，使用默认的
     */
    public void setEditTextHint( String hint){
        // Null or empty keeps the current hint.
        if(!TextUtils.isEmpty(hint)){
            inputET.setHint(hint);
        }
    }

    public void setEditTextValue(String value){
        if(!TextUtils.isEmpty(value)){
            // Puts the cursor after the new text. Null or empty clears the field, with the cursor
            // at 0.
            inputET.setText(value);
            inputET.setSelection(value.length());
        }else {
            inputET.setText("");
            inputET.setSelection(0);
        }
    }

    public String getEditTextValue(){
        return inputET.getText().toString().trim();
    }

    /**
     * Switches the field to single-line plain text so the keyboard shows the given action key.
     * This replaces the wrapping setup from initView.
     */
    public void setEditTextImeOption(int option){
        inputET.setImeOptions(option);
        inputET.setInputType(InputType.TYPE_CLASS_TEXT);
        inputET.setSingleLine(true);
        inputET.setMaxLines(4);        //设置最大行数
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden while the window still exists, then the listener is told, then
        // the dialog closes.
        hideSoftKeyboard();
        listener.onDismissClick();
        super.dismiss();
    }

    public float getNumValue() {
        return numValue;
    }

    public void setNumValue(int num) {
        // Does not refresh tvNums, and a later setShowValue(true) overwrites it with the upper
        // bound.
        this.numValue = num;
    }

    public void setNum(float num) {
        // Stores one less than given, so setNum(5) makes 4 both the plus button's limit and the
        // start value for setShowValue(true).
        this.num =  num - 1;
    }

    public void setRnum(int rnum) {
        // Compared with <=, so the minus button can reach rnum but does not go below it.
        this.rnum = rnum;
    }

    public boolean isCheckClsDorm() {
        return isCheckClsDorm;
    }
}
