/*
 * Single-row form field built from an inflated layout holding a title, an edit box, a marker text
 * and a bottom line. The one- and two-argument constructors delegate to the three-argument one. It
 * reads the XML attributes into fields, and initView then inflates the layout and applies them.
 * Public setters later change the title, hint, content, length limit, marker visibility and input
 * type.
 */
package com.welvenia.basic.Widget;

import android.annotation.SuppressLint;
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

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;

public class NewKeyValueView extends LinearLayout {
    private TextView tvLine;
    /**
     * Kept for inflation in initView and for building the length watcher in setMaxleng.
     */
    private Context mcontext;
    private TextView text_red1;
    private TextView text_title;
    private String title1;
    /**
     * Defaults to 20 when the XML attribute is absent.
     */
    private int maxleng;
    private String text_hint;
    /**
     * When true, the marker view is hidden; when false, its visibility is left as the layout
     * defines it.
     */
    private boolean text_red = false;
    private boolean fullLine = true;
    private EditText edittext;
    private String edit_text;
    private int hint_color;
    private int text_color;
    private String editContent;
    private String title;
    private MaxLengthWatcher lengthWatcher;




    public NewKeyValueView(Context context){
        this(context,null);
    }
    public NewKeyValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public NewKeyValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        // Each attribute missing from XML falls back to the default given in its getter below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewKeyValueView);
        title1 = typedArray.getString(R.styleable.NewKeyValueView_text_title_1);
        edit_text = typedArray.getString(R.styleable.NewKeyValueView_text_edit_1);
        maxleng = typedArray.getInt(R.styleable.NewKeyValueView_text_num_1, 20);
        // The current field value serves as the default, so the flag stays false unless XML sets
        // it.
        text_red = typedArray.getBoolean(R.styleable.NewKeyValueView_text_red_1,text_red);
        fullLine =typedArray.getBoolean(R.styleable.NewKeyValueView_fullLine,fullLine);
        text_hint =typedArray.getString(R.styleable.NewKeyValueView_text_nv_hint);
        hint_color =typedArray.getColor(R.styleable.NewKeyValueView_text_nv_hint_color, context.getResources().getColor(R.color.assist_text1));
        text_color =typedArray.getColor(R.styleable.NewKeyValueView_text_nv_text_color, context.getResources().getColor(R.color.main_text));
        initView();
    }

    private void initView() {
        // With a null root, the inflated root's layout_ attributes are ignored, and addView then
        // gives it default LinearLayout params.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.new_keyvalue_view,null);
        text_title=view.findViewById(R.id.text_title);
        edittext=view.findViewById(R.id.edit_content);
        text_red1=view.findViewById(R.id.text_red);
        tvLine=view.findViewById(R.id.tvLine);
        addView(view);
        if(text_red){
            text_red1.setVisibility(GONE);
        }
        if (!fullLine){
            // fullLine false in XML hides the bottom line.
            tvLine.setVisibility(GONE);
        }
        edittext.setTextColor(text_color);
        // This hint can be overwritten just below: if edit_text is non-empty, setEditValue
        // replaces it.
        edittext.setHint(text_hint);
        edittext.setHintTextColor(hint_color);

        setTexttile(title1);
        setEditValue(edit_text);
        // The watcher is always installed during construction, using 20 when no limit attribute is
        // given.
        setMaxleng(maxleng);

    }

    /**
     * Null or empty input is ignored, so the previous title stays.
     */
    public void setTexttile(String t){
        if(!TextUtils.isEmpty(t)){
            this.title=t;
            text_title.setText(title);
        }
    }

    /**
     * Sets the edit box's hint, not its text; null or empty input leaves the current hint in
     * place.
     */
    public void setEditValue(String t){
        if(!TextUtils.isEmpty(t)){
            this.editContent=t;
            edittext.setHint(editContent);
        }
    }


    public  void  setEdittext(String s){
        // Goes through the installed length watcher like any other text change.
        edittext.setText(s);
    }

    public String getEdittext(){
        // Returns the content trimmed, for example "  abc " gives "abc".
        return  edittext.getText().toString().trim();
    }

    /**
     * Each call replaces the previous watcher, so only the latest limit stays active.
     */
    public void setMaxleng(int Number){
        // The watcher is null only before the first call, which initView makes.
        if (lengthWatcher != null) {
            edittext.removeTextChangedListener(lengthWatcher);
        }
        lengthWatcher = new MaxLengthWatcher(Number,edittext,mcontext);
        edittext.addTextChangedListener(lengthWatcher);
    }

    /**
     * Passing true hides the marker; false does nothing, so the marker is never shown again
     * through this method.
     */
    public  void tetxtred(boolean visiable){
        if(visiable){
            text_red1.setVisibility(View.GONE);
        }
    }

   public  void  inputtype(){
       // Replaces the whole input type with the phone class, dropping any flags set earlier.
       edittext.setInputType(InputType.TYPE_CLASS_PHONE);
   }

}
