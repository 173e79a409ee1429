/*
 * One value row with num, teacher, rtime and stime strings, readable only, typed for a multi-type
 * list adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ResponseSpeedBean implements Serializable, MultiItemEntity {

    private String num;

    public String getNum() {
        return num;
    }
    private String teacher;

    public String getTeacher() {
        return teacher;
    }
    private String rtime;

    public String getRtime() {
        return rtime;
    }
    private String stime;

    public String getStime() {
        return stime;
    }

    @Override
    public int getItemType() {
        // ResultReviewBean returns the same 101, so an adapter keyed only on item type cannot tell
        // the two apart.
        return 101; // TYPE_VALUE of the statistics list adapters
    }
}
