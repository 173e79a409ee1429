/*
 * Holds a list of EventGetPeopleBean items; unlike the sibling list wrappers, it does not extend
 * BaseData.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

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
