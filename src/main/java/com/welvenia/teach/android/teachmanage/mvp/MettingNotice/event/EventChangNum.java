package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

/** A roll-call row at position was marked present (add) or absent. */
public class EventChangNum {
    private boolean add;
    /**
     * The row index in the list that sent the event. Nothing here checks it against that list's
     * size.
     */
    private int position;

    public EventChangNum(boolean add, int position) {
        this.add = add;
        this.position = position;
    }

    public boolean isAdd() {
        return add;
    }

    public int getPosition() {
        return position;
    }
}
