/*
 * Carries one PromoterDataItem or a list of them plus an isAdd flag. It has the same shape as the
 * add-or-delete event, but its fields are package-private, so code in this package can read them
 * without the getters.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.List;

public class EventAddPeople {

    PromoterDataItem promoterDataItem;
    List<PromoterDataItem> dataList;
    boolean isAdd;

    /**
     * Leaves dataList null, so receivers must check which payload was filled.
     */
    public EventAddPeople(PromoterDataItem promoterDataItem,boolean isAdd) {
        this.promoterDataItem = promoterDataItem;
        this.isAdd = isAdd;
    }
    /**
     * Leaves promoterDataItem null.
     */
    public EventAddPeople(List<PromoterDataItem> dataList,boolean isAdd){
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
