/*
 * Event asking the receiver to add or delete people. It carries either one PromoterDataItem or a
 * list of them, and the isAdd flag chooses the action.
 */
package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

public class EventAddOrDeletePeople {
    PromoterDataItem promoterDataItem;
    List<PromoterDataItem> dataList;
    boolean isAdd;

    /**
     * Single-item form; dataList stays null, so a receiver has to check which field is set.
     */
    public EventAddOrDeletePeople(PromoterDataItem promoterDataItem, boolean isAdd) {
        this.promoterDataItem = promoterDataItem;
        this.isAdd = isAdd;
    }
    /**
     * List form; promoterDataItem stays null. isAdd is true to add and false to delete.
     */
    public EventAddOrDeletePeople(List<PromoterDataItem> dataList, boolean isAdd) {
        this.dataList = dataList;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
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
