/*
 * Acts as a two-state checkbox drawn with two image resources from XML. The state lives in
 * isChecked. checked, unChecked, setChecked and toggle change it and notify the listener only on
 * an actual change, while unCheckedNotNotify and initChecked update the state and image silently.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dalsarex.welvenia.R;

/**
 * 自定义的 checkbox
 */
public class SCheckBox extends ImageView implements View.OnClickListener {

    private static final int NOT_FOUND = -1;
    private int checkedImg;
    private int unCheckedImg;
    private boolean isChecked;
    private boolean banClick=false;
    private OnCheckedChangeListener listener;

    public SCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    public SCheckBox(Context context) {
        this(context, null);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void checked() {
        // Does nothing when the box is already checked, so calling setChecked(true) twice notifies
        // only once.
        if (!isChecked) {
            isChecked = true;
            setImageResource(checkedImg);
            // 通知状态变动
            notifyListener(isChecked);
        }
    }
    public void unChecked() {
        if (isChecked) {
            isChecked = false;
            setImageResource(unCheckedImg);
            // 通知状态变动
            notifyListener(isChecked);
        }
    }
    // 取消选中但不通知监听

    public void unCheckedNotNotify() {
      if (isChecked) {
            isChecked = false;
            setImageResource(unCheckedImg);
        }
    }

    public void setChecked(boolean isChecked) {

        if (isChecked) {
            checked();
        } else {
            unChecked();
        }
    }


    //初始化选中状态，与setChecked区别在于不会通知监听
    public void initChecked(boolean isChekced) {
        // The image is set even when the state does not change, and no listener is called.
        this.isChecked = isChekced;
        if (isChekced) {
            setImageResource(checkedImg);
        } else {
            setImageResource(unCheckedImg);
        }

    }

    public void toggle() {
        if (isChecked) {
            unChecked();
        } else {
            checked();
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    private void notifyListener(boolean isChecked) {
        if (listener != null) {
            // Passes this view along with the new state.
            listener.onCheckedChange(this, isChecked);
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.SCheckBox);
        checkedImg = typed.getResourceId(0, NOT_FOUND);
        unCheckedImg = typed.getResourceId(1, NOT_FOUND);
        banClick =typed.getBoolean(2,banClick);
        // Both images are required; if either is missing, the view throws when it is built.
        if (checkedImg == NOT_FOUND || unCheckedImg == NOT_FOUND) {
            throw new RuntimeException("[SCheckBox] img resource is not found");
        }
        typed.recycle();

        // The view starts unchecked to match isChecked's default of false.
        setImageResource(unCheckedImg);
        // A tap toggles the state and notifies the listener only when this attribute is true;
        // otherwise no click listener is set here.
        if (banClick){
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(View v, boolean isChecked);
    }
}
