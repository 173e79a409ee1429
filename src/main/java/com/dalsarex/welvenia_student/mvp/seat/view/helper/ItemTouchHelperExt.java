package com.dalsarex.welvenia_student.mvp.seat.view.helper;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper driven by an RvItemTouchCallback (drag to move seats, started by startDrag on long press).
 */
public class ItemTouchHelperExt extends ItemTouchHelper {

    /**
     * Adds nothing to ItemTouchHelper; the callback decides all drag behaviour.
     */
    public ItemTouchHelperExt(RvItemTouchCallback callback) {
        super(callback);
    }
}
