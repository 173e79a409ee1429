/*
 * Carries either one PromoterDataItem or a list of them, together with a flag saying whether they
 * are being added or removed. Getters and setters expose each field with no checks.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

import java.util.List;

public class EventAddOrDeletePeople {

    PromoterDataItem promoterDataItem;
    List<PromoterDataItem> dataList;
    boolean isAdd;

    /**
     * Single-item form. dataList stays null, so a reader must check which of the two fields was
     * filled.
     */
    public EventAddOrDeletePeople(PromoterDataItem promoterDataItem, boolean isAdd) {
        this.promoterDataItem=promoterDataItem;
        this.isAdd=isAdd;
    }

    /**
     * List form. promoterDataItem stays null.
     */
    public EventAddOrDeletePeople(List<PromoterDataItem> dataList, boolean isAdd) {
        this.dataList=dataList;
        this.isAdd=isAdd;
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
