package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Today's emergency records: one line of text each.
 */
public class DayEmergenciesRecord extends BaseData implements Serializable {
    /**
     * There is no setter, so this stays null unless filled when the object is parsed.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
