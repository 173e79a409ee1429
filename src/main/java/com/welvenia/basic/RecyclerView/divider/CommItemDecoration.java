package com.welvenia.basic.RecyclerView.divider;

import android.content.Context;

/**
 * The list divider of com.welvenia.basic.Utils.decoration, under the name some lists import.
 */
public class CommItemDecoration extends com.welvenia.basic.Utils.decoration.CommItemDecoration {

    /**
     * All arguments go straight to the parent decoration. This class adds no behaviour of its own.
     */
    public CommItemDecoration(Context context, int orientation, int color, int thickness) {
        super(context, orientation, color, thickness);
    }
}
