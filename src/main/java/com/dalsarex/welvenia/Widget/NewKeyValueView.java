/*
 * Builds a labelled text-input row. The constructor reads the NewKeyValueView styleable into
 * fields, then initView inflates new_keyvalue_view, adds it and applies the title, hint, colours,
 * red mark, bottom line and a length limit to its views. The EditText hint is set twice, first
 * from text_hint and then from edit_text when that is non-empty, so edit_text wins when both are
 * given. Public methods can later change the title, hint, content, limit and input type.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;

public class NewKeyValueView extends LinearLayout {

     private TextView text_title;
     private TextView tvLine;
     private EditText edittext;
    private TextView text_red1;
     private String title,editContent,title1,edit_text,text_hint;
     private Context mcontext;
     private boolean text_red,fullLine=true;
     private int maxleng,hint_color,text_color;
    private MaxLengthWatcher maxLengthWatcher;


    public NewKeyValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mcontext=context;
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.NewKeyValueView);
        title1= typed.getString(0);
        edit_text= typed.getString(1); //编辑框提示
        // Defaults to 20 when the attribute is missing, and is passed to setMaxleng in initView.
        maxleng=typed.getInt(2,20); //最大长度
        // The default false keeps the red mark shown; fullLine defaults to true, which keeps the
        // bottom line.
        text_red=typed.getBoolean(3,text_red);
        fullLine =typed.getBoolean(4,fullLine);
        text_hint=typed.getString(5);
        hint_color=typed.getColor(6, getResources().getColor(R.color.assist_text1));
        text_color=typed.getColor(7, getResources().getColor(R.color.main_text));
        initView();
    }



    public NewKeyValueView(Context context) {
        this(context,null);
    }


    public NewKeyValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }
    private void initView() {
        // Inflated without a parent and then added, so the layout root gets this LinearLayout's
        // default layout params.
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.new_keyvalue_view, null);
        text_title=(TextView) contentView.findViewById(R.id.text_title);
        edittext=(EditText) contentView.findViewById(R.id.edit_content);
        text_red1=(TextView)contentView.findViewById(R.id.text_red);
        tvLine=(TextView)contentView.findViewById(R.id.tvLine);
        addView(contentView);

        if(text_red){
            text_red1.setVisibility(View.GONE);
        }

        // fullLine false in XML hides the bottom line.
        if(!fullLine){
            tvLine.setVisibility(GONE);
        }

        edittext.setTextColor(text_color);
        edittext.setHint(text_hint);
        edittext.setHintTextColor(hint_color);

        setTexttile(title1);
        // Runs after setHint(text_hint), so a non-empty edit_text replaces that hint: with
        // text_hint "A" and edit_text "B", the field shows "B".
        setEditValue(edit_text);

        setMaxleng(maxleng);
    }

    /**
     * 对应的title
     */
    public void setTexttile(String texttile){
        // Empty titles are ignored, and the previous or layout text is kept.
        if (!TextUtils.isEmpty(texttile)) {
            title = texttile;
            text_title.setText(title);
        }
    }

    /**
     * 设置编辑框提示
     * @param textedit
     */
    public void setEditValue(String  textedit){
        if (!TextUtils.isEmpty(textedit)) {
            editContent=textedit;
            edittext.setHint(editContent);
        }
    }

    /**
     * Sets the actual content, unlike setEditValue, which only sets the hint.
     */
    public void setEdittext(String editcontent){
        edittext.setText(editcontent);
    }

    public String getEdittext(){
        // Trimmed, so an input of " 12 " returns "12".
        String edittexts=edittext.getText().toString().trim();
        return edittexts;
    }

    /**
     * @param length 最大长度
     */
    public void setMaxleng(int length){
        // Each call replaces the previous watcher, so the latest limit is the one applied.
        if (maxLengthWatcher != null) {
            edittext.removeTextChangedListener(maxLengthWatcher);
        }
        maxLengthWatcher = new MaxLengthWatcher(length,edittext,mcontext);
        edittext.addTextChangedListener(maxLengthWatcher);
    }

    /**
     * @param text_red 为 true 时隐藏红色标记
     */
    public void tetxtred(boolean text_red){
        // Can only hide the mark; passing false does not show it again.
        if(text_red){
            text_red1.setVisibility(View.GONE);
        }
    }

    public void inputtype() {
        // Switches the field to the phone-number input type and replaces whatever input type the
        // layout set.
        edittext.setInputType(InputType.TYPE_CLASS_PHONE);
    }

}
