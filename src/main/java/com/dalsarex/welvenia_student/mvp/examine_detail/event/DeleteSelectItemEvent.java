/*
 * Carries the class list that remains after items are removed, for an event bus subscriber to pick
 * up; the reference is kept, not copied.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.event;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class DeleteSelectItemEvent {

    /**
     * ExamineAddClassActivity takes this list as its new mClassData and shows its size as the
     * selected count.
     */
    private List<ChildTargetClass> mClassData;
    public DeleteSelectItemEvent(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }
}
