/*
 * Wraps a single SubstituteTeacher so it can be passed around as one event object.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

public class SubstituteTeacherEvent {
    SubstituteTeacher mSubstituteTeacher ;

    /**
     * Keeps the given reference, not a copy; a null is accepted and handed back by the getter.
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
