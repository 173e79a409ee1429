/*
 * Carries either a single PromoterDataItem or a list of them, plus an isAdd flag, in the same
 * shape as the add-or-delete holder. Only the field passed to the constructor is filled; the other
 * stays null until its setter runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

public class EventAddPeople {

    /**
     * Set only by the single-item constructor; it stays null when the list constructor was used.
     */
    PromoterDataItem promoterDataItem;
    List<PromoterDataItem> dataList;
    boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public EventAddPeople(PromoterDataItem promoterDataItem, boolean isAdd) {
        this.promoterDataItem = promoterDataItem;
        this.isAdd = isAdd;
    }

    /**
     * The list constructor also records the isAdd flag passed in.
     */
    public EventAddPeople(List<PromoterDataItem> dataList, boolean isAdd) {
        this.dataList = dataList;
        this.isAdd = isAdd;
    }

    public PromoterDataItem getPromoterDataItem() {
        return promoterDataItem;
    }

    public void setPromoterDataItem(PromoterDataItem promoterDataItem) {
        this.promoterDataItem = promoterDataItem;
    }

    public List<PromoterDataItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<PromoterDataItem> dataList) {
        this.dataList = dataList;
    }
}
