/*
 * A labelled input row made of a title, an EditText and a red marker, configured from
 * keyValueEditView XML attributes. The constructor reads the attributes, and then initView
 * inflates item_edit_keyvalue, adds it and passes the values through the public setters, so XML
 * values and values set in code follow the same path. The EditText is public and can be used
 * directly, and getEdittext and setEditContent read and write its text.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;

public class keyValueEditView extends LinearLayout {
    private Context mcontext;
    private TextView text_title;
    public EditText edittext;
    private TextView text_red1;
    private boolean text_red;
    private String title, title1;
    private String editContent,edit_text;
    private String text_hints;
    private int maxleng;


    public keyValueEditView(Context context) {
        this(context, null);
    }

    public keyValueEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public keyValueEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.keyValueEditView);
        title1 = typedArray.getString(R.styleable.keyValueEditView_text_title);
        edit_text= typedArray.getString(R.styleable.keyValueEditView_text_edit);
        // The length limit defaults to 20 when text_num is not set.
        maxleng=typedArray.getInt(R.styleable.keyValueEditView_text_num,20);
        // The default is the field's initial value, false.
        text_red=typedArray.getBoolean(R.styleable.keyValueEditView_text_red, text_red);
        typedArray.getColor(R.styleable.keyValueEditView_text_hint, R.color.assist_text1);
        typedArray.getColor(R.styleable.keyValueEditView_text_color_s, R.color.main_text);
        text_hints= typedArray.getString(R.styleable.keyValueEditView_text_hints);
        initView();

    }


    private void initView() {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_edit_keyvalue, null);
        text_title = (TextView) view.findViewById(R.id.text_title);
        edittext=(EditText)view.findViewById(R.id.edit_content);
        text_red1=(TextView) view.findViewById(R.id.text_red);
        addView(view);
        // A true text_red hides the red marker; when it is false the marker keeps the visibility
        // set in the layout.
        if (text_red){
            text_red1.setVisibility(GONE);
        }
        // Set before setEditValue, which replaces this hint when text_edit is non-empty.
        edittext.setHint(text_hints);
        setTexttile(title1);
        setEditValue(edit_text);
        setMaxleng(maxleng);

    }



    public void setTexttile(String text_title1) {
        // Null or empty input is ignored, so the previous title stays on screen.
        if (!TextUtils.isEmpty(text_title1)) {
            title = text_title1;
            text_title.setText(title);
        }
    }
    public void setEditValue(String edit_text) {
        if (!TextUtils.isEmpty(edit_text)) {
            editContent= edit_text;
            // Puts the value into the hint rather than the text, so it disappears once the user
            // types.
            edittext.setHint(editContent);
        }
    }

    public String getEdittext(){
        // Leading and trailing whitespace is trimmed, so "  ab " becomes "ab".
        return edittext.getText().toString().trim();
    }

    public void  setEditContent(String text){
        edittext.setText(text);
        Editable Etext=edittext.getText();
        // Moves the cursor to the end, so "abc" puts it at position 3.
        edittext.setSelection(Etext.length());
    }

    public void setMaxleng(int maxleng_num){
        // Each call attaches another watcher, and earlier watchers stay on the EditText.
        edittext.addTextChangedListener(new MaxLengthWatcher(maxleng_num,edittext,mcontext));
    }

    public void  tetxtred(boolean text_k){
        // Only hides the marker; false leaves it unchanged, and nothing here makes it visible
        // again.
        if (text_k){
            text_red1.setVisibility(GONE);
        }
    }
}
