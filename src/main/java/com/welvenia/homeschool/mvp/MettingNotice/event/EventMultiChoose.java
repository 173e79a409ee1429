/*
 * Immutable carrier of a PromoterDataItem list and an int type, set once by the constructor. The
 * list is stored by reference, so changes made to it after posting stay visible to receivers.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.List;

/** The people chosen so far, posted after each pick. */
public class EventMultiChoose {
    private List<PromoterDataItem> dataList;
    private int type;

    public EventMultiChoose(List<PromoterDataItem> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }

    public List<PromoterDataItem> getDataList() {
        return dataList;
    }

    public int getType() {
        return type;
    }
}
