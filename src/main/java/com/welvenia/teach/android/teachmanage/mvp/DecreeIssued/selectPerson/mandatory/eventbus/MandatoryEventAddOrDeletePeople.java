/*
 * Event that carries either a single MandatoryDataItem or a list of them, plus a flag telling the
 * receiver whether to add them to its selection or remove them. Each constructor fills only one of
 * the two payload fields and leaves the other null. A subscriber therefore has to check which
 * getter returns a value before it acts.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;

import java.util.List;

/***********************
 * 选人员时候，点击X，那么要通知选人员annoucer，那么当前标记成员要被移除
 ************************/
public class MandatoryEventAddOrDeletePeople {
    MandatoryDataItem mandatoryDataItem;
    List<MandatoryDataItem> dataList;
    boolean isAdd;//是否 要添加到列表， 为true，则添加到列表，为false 则从列表移除

    public MandatoryEventAddOrDeletePeople(MandatoryDataItem mandatoryDataItem, boolean isAdd) {
        this.mandatoryDataItem = mandatoryDataItem;
        this.isAdd = isAdd;
    }

    /**
     * Bulk form: getMandatoryDataItem stays null for events built through this constructor.
     */
    public MandatoryEventAddOrDeletePeople(List<MandatoryDataItem> dataList, boolean isAdd) {
        this.dataList = dataList;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
    public List<MandatoryDataItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<MandatoryDataItem> dataList) {
        this.dataList = dataList;
    }

    public MandatoryDataItem getMandatoryDataItem() {
        return mandatoryDataItem;
    }

    public void setMandatoryDataItem(MandatoryDataItem mandatoryDataItem) {
        this.mandatoryDataItem = mandatoryDataItem;
    }
}
