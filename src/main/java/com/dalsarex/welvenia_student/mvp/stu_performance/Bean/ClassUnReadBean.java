/*
 * List row that carries an unread count, its display text and an end-time string, all set through
 * plain setters. It reports item type 301, which a multi-type adapter uses to pick this row's
 * layout.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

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
     * The type is a fixed 301, so every instance maps to the same view type.
     */
    @Override
    public int getItemType() {
        return 301;
    }
}
