package com.welvenia.basic.mvp.common.event;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

/**
 * Event carrying the whole list of people chosen so far in a multi-choice search, with the type
 * code the picker was opened with.
 */
public class EventMultiChoose {
    /**
     * This carries the full chosen list each time, not only the newest pick, so a receiver can
     * replace its own list outright.
     */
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
