/*
 * Event that carries chosen people, either as one PromoterDataItem or as a list, together with an
 * int type tag.
 */
package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

public class EventChoosePeople {
    PromoterDataItem dataItem;
    int type;
    List<PromoterDataItem> dataList;

    /**
     * The type is left at its default of 0, so receivers cannot tell this form from the
     * two-argument form called with 0.
     */
    public EventChoosePeople(PromoterDataItem promoterDataItem) {
        this.dataItem = promoterDataItem;
    }

    public EventChoosePeople(PromoterDataItem promoterDataItem, int type) {
        this.dataItem = promoterDataItem;
        this.type = type;
    }

    /**
     * List form; dataItem stays null, so a receiver that reads getDataItem has to handle null.
     */
    public EventChoosePeople(List<PromoterDataItem> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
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
