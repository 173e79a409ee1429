package com.welvenia.basic.Utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A divider between list rows (VERTICAL) or columns (HORIZONTAL), the drawable given with
 * setDrawable.
 */
public class MyItemDecoration extends DividerItemDecoration {

    /**
     * orientation must be VERTICAL or HORIZONTAL; DividerItemDecoration throws
     * IllegalArgumentException for other values.
     */
    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
