/*
 * Multi-type list row holding an unread count, a display string for it and an end-time string; the
 * count defaults to zero and the strings to null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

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

    /**
     * Returns the fixed type 301 whatever the fields hold; the multi-type adapter matches this
     * value to pick the row layout.
     */
    @Override
    public int getItemType() {
        return 301;
    }
}
