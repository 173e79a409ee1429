/*
 * Wraps a single SubstituteTeacher so it can be sent as an event of its own type.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

public class SubstituteTeacherEvent {
    SubstituteTeacher mSubstituteTeacher;

    /**
     * The bean is held by reference, so later setter calls on it are visible to the receiver.
     */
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
