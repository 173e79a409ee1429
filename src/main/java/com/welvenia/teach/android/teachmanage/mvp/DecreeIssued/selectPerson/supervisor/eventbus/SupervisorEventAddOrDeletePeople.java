/*
 * Event object that carries either one SupervisorDataItem or a list of them, together with a flag
 * saying whether they are being added or removed. Each constructor fills only its own payload and
 * leaves the other null. A receiver therefore has to check which of getSupervisorDataItem and
 * getDataList is set before reading it.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

import java.util.List;

public class SupervisorEventAddOrDeletePeople {

    boolean isAdd;//区分是增加还是删除成员
    SupervisorDataItem  supervisorDataItem;
    List<SupervisorDataItem>  dataList;

    /**
     * Single-item form of the event; isAdd is taken from the flag argument, and no dataList is
     * carried.
     */
    public SupervisorEventAddOrDeletePeople(SupervisorDataItem data, boolean flag) {
        supervisorDataItem=data;
        isAdd=flag;
    }

    /**
     * List form of the event: isAdd comes from the second argument and supervisorDataItem stays
     * null. The list reference is stored as passed, so later changes to the caller's list show
     * through.
     */
    public SupervisorEventAddOrDeletePeople(List<SupervisorDataItem> list, boolean is){
        dataList=list;
        isAdd=is;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public List<SupervisorDataItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<SupervisorDataItem> dataList) {
        this.dataList = dataList;
    }

    public SupervisorDataItem getSupervisorDataItem() {
        return supervisorDataItem;
    }

    public void setSupervisorDataItem(SupervisorDataItem supervisorDataItem) {
        this.supervisorDataItem = supervisorDataItem;
    }
}
