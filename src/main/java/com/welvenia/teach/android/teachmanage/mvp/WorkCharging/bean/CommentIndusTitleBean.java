/*
 * Holds a title row with settable order and stype ints that start at 0. Its item type separates it
 * from CommentIndusBean value rows in CommentIndustriousAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentIndustriousAdapter;

public class CommentIndusTitleBean implements Serializable, MultiItemEntity {
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
    private int stype;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    @Override
    public int getItemType() {
        return CommentIndustriousAdapter.TYPE_TITLE; // TYPE_TITLE of the statistics list adapters
    }
}
