/*
 * Wraps one SubstituteTeacher reference in an event object. The teacher is stored, not copied, so
 * setter calls on it are seen by everything that holds this event.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

/**
 * @describe : 申请代课发起人选择代课老师的eventbus事件
 */

public class SubstituteTeacherEvent {

    SubstituteTeacher mSubstituteTeacher;

    public SubstituteTeacherEvent(SubstituteTeacher substituteTeacher) {
        mSubstituteTeacher = substituteTeacher;
    }

    public SubstituteTeacher getSubstituteTeacher() {
        return mSubstituteTeacher;
    }

    public void setSubstituteTeacher(SubstituteTeacher substituteTeacher) {
        mSubstituteTeacher = substituteTeacher;
    }
}
