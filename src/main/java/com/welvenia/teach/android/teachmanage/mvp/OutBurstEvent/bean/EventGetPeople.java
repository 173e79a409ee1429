/*
 * Holds a list of EventGetPeopleBean entries; unlike the sibling wrappers, it does not extend
 * BaseData.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.util.List;

public class EventGetPeople {
    List<EventGetPeopleBean> data;

    public List<EventGetPeopleBean> getData() {
        return data;
    }

    public void setData(List<EventGetPeopleBean> data) {
        this.data = data;
    }
}
