package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.UnusualAccidentAdp;

import java.io.Serializable;

/**
 * The title row of an accident report list; show says whether its title is visible.
 */
public class AccidentTextOne implements Serializable, MultiItemEntity {
    /**
     * No setter, so visibility is fixed at construction. Build a new row to change it.
     */
    private boolean show;

    public AccidentTextOne(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public int getItemType() {
        // Sends this row to the ITEM_TITLE_ONE layout of UnusualAccidentAdp.
        return UnusualAccidentAdp.ITEM_TITLE_ONE;
    }
}
