/*
 * Immutable-looking carrier for a list of ChildTargetClass items; the list reference is stored as
 * given, so later changes to it are visible through getClassData.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.event;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class AddClassItemEvent {

    /**
     * The ExamineAddClassActivity posts this with the classes newly picked there; it may be empty
     * but never null from that path.
     */
    private List<ChildTargetClass> mClassData;
    public AddClassItemEvent(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }
}
