package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Statistics of the business reports: the areas they are filed under, shown as the screen's tabs.
 */
public class BusinessStatBean implements Serializable {
    private List<AreaSelectBean> areas;

    /**
     * May be null or empty; the screen checks both before using it.
     */
    public List<AreaSelectBean> getAreas() {
        return areas;
    }
}
