/*
 * The header entry of the attendance list, holding a group count and a people count.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendShowAdapter;

import java.io.Serializable;

/** Attendance data: AttendShowHead. */
public class AttendShowHead implements MultiItemEntity, Serializable {
    private int groupNum;
    private int peopleNum;

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    /**
     * Returns the adapter's head constant for every instance, so this entry always takes the
     * header layout; the two counts do not affect the type.
     */
    @Override
    public int getItemType() {
        return AttendShowAdapter.ITEM_HEAD;
    }
}
