/*
 * An image checkbox: two drawable ids from XML attributes give the checked and unchecked images,
 * and a boolean holds the state. checked, unChecked, setChecked and toggle change the state only
 * when it differs and then notify the listener, while unCheckedNotNotify and initChecked change it
 * without notifying. It also stores form data, a result-type value and a group key, none of which
 * it uses itself.
 */
package com.welvenia.basic.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.R;
import com.welvenia.basic.bean.FormData;

@SuppressLint("AppCompatCustomView")
public class SCheckBox extends ImageView implements View.OnClickListener {

    /**
     * Default for getResourceId, so that a missing image attribute can be detected.
     */
    private static final int NOT_FOUND = -1;

    private int checkedImg;
    private int unCheckedImg;
    private boolean isChecked;
    /**
     * Read from the banClick attribute; when true, the view registers itself as its own click
     * listener.
     */
    private boolean banClick=false;
   public FormData formData;
    /**
     * Starts at the NONE type; it is only stored and returned here.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private OnCheckedChangeListener listener;
    /**用于单选组件的groupKey*/
    public int groupKey = 0;

    public SCheckBox(Context context) {
        this(context, null);
    }

    public SCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if already checked, so the listener hears only real changes.
     */
    public void checked() {
        if (isChecked) return;
        isChecked = true;
        setImageResource(checkedImg);
        notifyListener(isChecked);
    }

    public void unChecked() {
        if (!isChecked) return;
        isChecked = false;
        setImageResource(unCheckedImg);
        notifyListener(isChecked);
    }

    /**
     * Same as unChecked, but the listener is not called.
     */
    public void unCheckedNotNotify() {
        if (!isChecked) return;
        isChecked = false;
        setImageResource(unCheckedImg);
    }

    public void setChecked(boolean isChecked){
        if(isChecked){
            checked();
        }else{
            unChecked();
        }
    }
    /**
     * Sets the state and the image even when nothing changes, and never notifies; use it to show a
     * state without firing the listener.
     */
    public void initChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked)setImageResource(checkedImg);
        else setImageResource(unCheckedImg);
    }

    /**
     * Each call flips the state, so the listener is notified every time.
     */
    public void toggle() {
        if (isChecked) unChecked();
        else checked();
    }

    public boolean isChecked() {
        return isChecked;
    }

    private void notifyListener(boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChange(this, isChecked);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SCheckBox);
        checkedImg = ta.getResourceId(R.styleable.SCheckBox_ckCheckedImg, NOT_FOUND);
        unCheckedImg = ta.getResourceId(R.styleable.SCheckBox_ckUnCheckedImg, NOT_FOUND);
        banClick = ta.getBoolean(R.styleable.SCheckBox_banClick,banClick);
        // Both images are required; without either attribute, construction throws.
        if (checkedImg == NOT_FOUND || unCheckedImg == NOT_FOUND) {
            throw new RuntimeException("[SCheckBox] img resource is not found");
        }
        ta.recycle();
        // Every new box shows the unchecked image, matching isChecked's default of false.
        setImageResource(unCheckedImg);
        // Clicks toggle only when banClick is true; otherwise the state changes only through code.
        if(banClick){
            setOnClickListener(this);
        }
    }



    /**
     * Every click toggles and so notifies the listener.
     */
    @Override
    public void onClick(View v) {
        toggle();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(View checkBox, boolean isChecked);
    }

    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
