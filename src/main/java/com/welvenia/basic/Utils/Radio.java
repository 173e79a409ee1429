package com.welvenia.basic.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A RadioButton used as a tab of a two-way switch: the text alone, without the round button.
 */
public class Radio extends AppCompatRadioButton {

    public Radio(Context context) {
        this(context, null);
    }

    public Radio(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no button drawable only the text remains; the checked state has to show through the
        // background or text colour.
        setButtonDrawable(null);
    }
}
