/*
 * Wraps a single KeyValueView in a horizontal LinearLayout. The two shorter constructors chain
 * into the three-argument one, which creates the KeyValueView in initView and adds it as the only
 * child. setTitle writes its key text, and the row has no value or click handling of its own.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.KeyValueView;


/*************************************************
 *   Title:一维多列联动的单选
 *************************************************/
public class RadioTwoWheelView extends LinearLayout {
    /**
     * Titled row of a two-column linked choice.
     */
    private Context mContext;
    private KeyValueView radio_key_value;
    public RadioTwoWheelView(Context context) {
        this(context, null);
        mContext = context;
    }
    public RadioTwoWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }
    /**
     * Both other constructors end here, so initView runs exactly once per instance.
     */
    public RadioTwoWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }
    public void initView(Context context) {
        radio_key_value = new KeyValueView(context);
        addView(radio_key_value);
    }

    public void setTitle(String title){
        radio_key_value.setKey(title);
    }
}
