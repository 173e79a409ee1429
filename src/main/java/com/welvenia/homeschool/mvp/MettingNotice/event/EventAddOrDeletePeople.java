/*
 * Event object that carries either one PromoterDataItem or a list of them, plus an isAdd flag
 * telling receivers whether to add or remove those people. Each constructor fills only one of the
 * two payload fields. The other one stays null, so a receiver has to check which payload is set
 * before using it.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.List;

public class EventAddOrDeletePeople {

    private PromoterDataItem promoterDataItem;
    private List<PromoterDataItem> dataList;
    private boolean isAdd;

    /**
     * Single-person form: dataList stays null.
     */
    public EventAddOrDeletePeople(PromoterDataItem promoterDataItem, boolean isAdd) {
        this.promoterDataItem = promoterDataItem;
        this.isAdd = isAdd;
    }

    /**
     * List form: promoterDataItem stays null.
     */
    public EventAddOrDeletePeople(List<PromoterDataItem> dataList, boolean isAdd){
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
