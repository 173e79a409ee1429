/*
 * Carries a chosen person, or a list of people, together with an int type code. The three
 * constructors fill different subsets of the fields, so a receiver sees null for whichever payload
 * was not given.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.List;

public class EventChoosePeople {

    private PromoterDataItem dataItem;
    private int type;
    private List<PromoterDataItem> dataList;

    /**
     * type keeps the int default 0 here, and dataList stays null.
     */
    public EventChoosePeople(PromoterDataItem dataItem){
        this.dataItem=dataItem;
    }
    /**
     * dataList stays null in this form.
     */
    public EventChoosePeople(PromoterDataItem dataItem,int type){
        this.dataItem=dataItem;
        this.type=type;
    }
    /**
     * List form: dataItem stays null.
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
