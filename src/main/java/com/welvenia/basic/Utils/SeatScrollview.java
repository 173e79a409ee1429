package com.welvenia.basic.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroller of the seating plan: the rows of seats scroll up and down in it.
 */
public class SeatScrollview extends ScrollView {

    /**
     * Behaves exactly as a ScrollView; the constructors only pass through, so layouts can inflate
     * it with or without a style.
     */
    public SeatScrollview(Context context) {
        super(context);
    }

    public SeatScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
