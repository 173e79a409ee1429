/*
 * Immutable row whose title and content strings are fixed at construction; getItemType always
 * reports UnusualAccidentAdp.ITEM_OTHER_TYPE, which lets a multi-type adapter pick the layout for
 * this row.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.UnusualAccidentAdp;

import java.io.Serializable;

/**
 * A titled text row of an accident report (cause analysis, short- and long-term strategy).
 */
public class AccidentOtherBean implements Serializable, MultiItemEntity {
    private String title;
    private String content;

    public AccidentOtherBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Every instance returns the same constant, so the row kind cannot vary per object.
     */
    @Override
    public int getItemType() {
        return UnusualAccidentAdp.ITEM_OTHER_TYPE;
    }
}
