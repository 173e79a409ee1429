/*
 * Holds either one PromoterDataItem or a list of them plus an isAdd flag, the same shape as
 * EventAddOrDeletePeople. Nothing is validated, and the list reference is stored as given.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

import java.util.List;

public class EventAddPeople {

    PromoterDataItem promoterDataItem;
    List<PromoterDataItem> dataList;
    /**
     * isAdd is the only field that both constructors set.
     */
    boolean isAdd;

    /**
     * Single-item form. dataList stays null until setDataList is called.
     */
    public EventAddPeople(PromoterDataItem promoterDataItem,boolean isAdd) {
        this.promoterDataItem=promoterDataItem;
        this.isAdd=isAdd;
    }

    /**
     * List form.
     */
    public EventAddPeople(List<PromoterDataItem> dataList,boolean isAdd){
        // promoterDataItem stays null on this path.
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
