package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the time helper's record list: the day label and its entries.
 */
public class TimeLookRecordBean implements Serializable {
    private String datestr;
    /**
     * Stored as passed; may be null if never set.
     */
    private List<TimeLookRecordChildBean> child;

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public List<TimeLookRecordChildBean> getChild() {
        return child;
    }

    public void setChild(List<TimeLookRecordChildBean> child) {
        this.child = child;
    }
}
