/*
 * Holds a finished attendee selection: the full teacher tree, the chosen teachers keyed by string,
 * the users and departments to submit, and a state int. The constructor stores the given
 * references, and the getters return them unchanged. Nothing is copied, so a receiver that edits a
 * list or the map is editing the sender's.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitDepart;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitUser;

import java.util.List;
import java.util.Map;

/** The chosen attendees (users and departments) handed back to the group screen. */
public class AttendanceResultEvents {
    private final List<MultiItemEntity> teacherList;
    private final Map<String, StaffBean> chooseTeacherMap;
    private final List<CommitUser> users;
    private final List<CommitDepart> departs;
    /**
     * Passed through without being interpreted in this class.
     */
    private final int state;

    public AttendanceResultEvents(List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, List<CommitUser> users, List<CommitDepart> departs, int state) {
        this.teacherList = teacherList;
        this.chooseTeacherMap = chooseTeacherMap;
        this.users = users;
        this.departs = departs;
        this.state = state;
    }

    public List<MultiItemEntity> getTeacherList() {
        return teacherList;
    }

    public Map<String, StaffBean> getChooseTeacherMap() {
        return chooseTeacherMap;
    }

    public List<CommitUser> getUsers() {
        return users;
    }

    public List<CommitDepart> getDeparts() {
        return departs;
    }

    public int getState() {
        return state;
    }
}
