/*
 * A label/value row for the trip plan list. It reports a fixed view type, so the multi-item
 * adapter always binds it as a child row.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.TripPlanAdapter;

public class TripChildBean implements MultiItemEntity {

    private String sp;
    private String st;
    private int stType;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getStType() {
        return stType;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }

    @Override
    public int getItemType() {
        return TripPlanAdapter.ITEM_ITEM;
    }
}
