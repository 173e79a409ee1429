/*
 * Shows a full-width dialog anchored at the bottom of the screen, where the user types a short
 * text to add a new entry or edit an existing one. The trimmed text is returned through a
 * callback. Callers construct it with an Activity and call initViews to inflate the layout. They
 * may then call getContent to preload text and set edit mode, and finally call viewCall to wire
 * the buttons and choose the title. The onistrue flag ties these steps together: getContent sets
 * it, viewCall reads it, and submit passes it back.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.homeschool.R;

public class Bottomeditlayout extends Dialog {
    private Activity context ;
    private TextView textcancel,text_submit;
    private EditText edit_text;
    private ImageView dissimg;
    private TextView texttitle;
    /**
     * False means add mode. It must be set through getContent before viewCall, because viewCall
     * reads it once to pick the title.
     */
    boolean onistrue = false;

    public Bottomeditlayout(Activity context) {
        super(context, R.style.bottom_wish_popwindow);
        this.context = context;
    }

    public void initViews() {
        // Every other method uses the widgets found here, so initViews must run first or those
        // fields are still null.
        View view = LayoutInflater.from(this.context).inflate(R.layout.buttom_wish_edit_view, null);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(view);
        WindowManager.LayoutParams mParams = this.getWindow().getAttributes();
        int mScreenWidth;
        mScreenWidth = this.context.getWindowManager().getDefaultDisplay().getWidth();
        int mScreenHeight = this.context.getWindowManager().getDefaultDisplay().getHeight();
        // Width matches the activity's display width and height wraps the content, so the dialog
        // spans the screen and sits on its bottom edge.
        mParams.width = mScreenWidth;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(mParams);
        textcancel = view.findViewById(R.id.text_cancel);
        text_submit = view.findViewById(R.id.text_submit);
        edit_text =  view.findViewById(R.id.edit_text);
        dissimg = view.findViewById(R.id.dissimag);
        texttitle = view.findViewById(R.id.text_title);
    }
    public void viewCall(final ResultCallback callBack,int number){
        if (onistrue == false){
            // number is the character limit handed to MaxLengthWatcher for the text field.
            edit_text.addTextChangedListener(new MaxLengthWatcher(number,edit_text,context));
            texttitle.setText("新增心愿足迹");
        }else {
            edit_text.addTextChangedListener(new MaxLengthWatcher(number,edit_text,context));
            texttitle.setText("修改心愿足迹");
        }
        dissimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //取消
        textcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //提交
        text_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input reaches the callback as an empty string;
                // the dialog closes only after the callback returns.
                String s = edit_text.getText().toString().trim();
                callBack.callback(s,onistrue);
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void getContent(String onetext,boolean isedit){
        // onetext must not be null, because its length is used to place the cursor after the last
        // character.
        edit_text.setText(onetext);
        edit_text.setSelection(onetext.length());
        onistrue = isedit;
    }

    public void sethortext(){
        texttitle.setText("");
        edit_text.setHint("限制100字");
    }
    public void sethothinttext(){
        texttitle.setText("");
    }



    public interface ResultCallback{
        /**
         * 回调函数
         * @param result 执行结果文本
         */
        public void callback(String result,boolean iscontent);
    }

}
