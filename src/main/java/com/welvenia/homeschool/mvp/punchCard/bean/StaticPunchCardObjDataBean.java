/*
 * Read-only wrapper with an int state and a data list of StaticPunchCardBean; state is 0 when
 * never assigned.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class StaticPunchCardObjDataBean implements Serializable {
    private int state;

    public int getState() {
        return state;
    }

    private List<StaticPunchCardBean> data;

    public List<StaticPunchCardBean> getData() {
        return data;
    }

}
