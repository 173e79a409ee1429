/*
 * A separate type with the same five values as AttendanceStickyEvents. References are stored and
 * returned as given, so changes made through them show up in the sender's map and list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;

import java.util.List;
import java.util.Map;

/** Sticky: the same selection handed from the attendee screen to the teacher search. */
public class AttendanceStickySearchEvents {
    private final List<MultiItemEntity> teacherList;
    private final Map<String, StaffBean> chooseTeacherMap;
    /**
     * An upper bound that is carried along but not enforced here.
     */
    private final int maxNum;
    private final CheckgroupBean checkgroupBean;
    private final int state;

    public AttendanceStickySearchEvents(List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int maxNum, CheckgroupBean checkgroupBean, int state) {
        this.teacherList = teacherList;
        this.chooseTeacherMap = chooseTeacherMap;
        this.maxNum = maxNum;
        this.checkgroupBean = checkgroupBean;
        this.state = state;
    }

    public List<MultiItemEntity> getTeacherList() {
        return teacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return chooseTeacherMap;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public CheckgroupBean getCheckgroupBean() {
        return checkgroupBean;
    }

    public int getState() {
        return state;
    }
}
