/*
 * Header entry for the same statistics list, with two int fields, stype and order. It reports
 * IndustriousAdapter's title type, so it can share one list with IndustriousBean rows and still
 * get its own layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.IndustriousAdapter;

public class IndustriousTitleBean implements Serializable, MultiItemEntity {
    private int stype;
    private int order;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int getItemType() {
        return IndustriousAdapter.TYPE_TITLE; // TYPE_TITLE of the statistics list adapters
    }
}
