/*
 * Row model for an unread summary: a count, a text and an end-time text, all set through setters.
 * Its fixed item type 301 sets it apart from the 303 and 304 rows in this package.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassUnReadBean implements MultiItemEntity {

    private int unReadnum;

    private String unReadString;

    private String endTimeString;

    public int getUnReadnum() {
        return unReadnum;
    }

    public void setUnReadnum(int unReadnum) {
        this.unReadnum = unReadnum;
    }

    public String getUnReadString() {
        return unReadString;
    }

    public void setUnReadString(String unReadString) {
        this.unReadString = unReadString;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }


    @Override
    public int getItemType() {
        return 301;
    }
}
