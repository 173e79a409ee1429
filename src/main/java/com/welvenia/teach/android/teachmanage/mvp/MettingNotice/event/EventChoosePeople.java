/*
 * Carries either one chosen person or a list of them, plus a type code that tells the receiver
 * which selection produced them. The one-argument constructor sets only dataItem, so type stays 0
 * and dataList stays null. The list constructor leaves dataItem null.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

/**
 * 选择参会人员  -》选择主持人
 */
public class EventChoosePeople {

    PromoterDataItem dataItem;

    List<PromoterDataItem> dataList;

    /**
     * Any value other than 0 or 1 is stored as given, because nothing in this class validates it.
     */
    int type;//0选择参会人员，1选择主持人

    //type = 0
    public EventChoosePeople(PromoterDataItem dataItem) {
        this.dataItem = dataItem;
    }

    public EventChoosePeople(PromoterDataItem dataItem, int type) {
        this.dataItem = dataItem;
        this.type = type;
    }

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
