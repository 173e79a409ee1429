/*
 * Carries either one PromoterDataItem or a list, plus an int type, through plain accessors with no
 * validation.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;

import java.util.List;

public class EventChoosePeople {

    PromoterDataItem dataItem;
    /**
     * type reads as 0 whenever the one-argument constructor was used.
     */
    int type;
    List<PromoterDataItem> dataList;

    /**
     * Leaves both type and dataList unset, so type reads as 0 and dataList as null.
     */
    public EventChoosePeople(PromoterDataItem dataItem){
        this.dataItem=dataItem;
    }

    public EventChoosePeople(PromoterDataItem dataItem,int type){
        this.dataItem=dataItem;
        this.type=type;
    }

    /**
     * List form. dataItem stays null here, so receivers should check which field was filled.
     */
    public EventChoosePeople(List<PromoterDataItem> dataList,int type){
        this.dataList=dataList;
        this.type=type;
    }


    public PromoterDataItem getDataItem() {
        return dataItem;
    }

    public void setDataItem(PromoterDataItem dataItem) {
        this.dataItem = dataItem;
    }

    public List<PromoterDataItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<PromoterDataItem> dataList) {
        this.dataList = dataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
