/*
 * Carries a position and a DragImageItemBean together; only the constructor assigns them and there
 * are no setters, so receivers cannot reassign either, though the item object itself stays shared.
 */
package com.welvenia.homeschool.mvp.characterTest.eventbus;

import com.swifty.dragsquareimage.DragImageItemBean;

public class ChooseConformMeImgsEventbus {

    private int selectPos = 0;
    private DragImageItemBean item;

    public ChooseConformMeImgsEventbus(int selectPos, DragImageItemBean item) {
        this.selectPos = selectPos;
        this.item = item;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public DragImageItemBean getItem() {
        return item;
    }
}
