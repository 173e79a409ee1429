/*
 * Holds a list of ChildTargetClass items for an event bus post, keeping the reference as passed
 * rather than a copy, with a setter to replace it.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.event;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class DeleteClassItemEvent {

    /**
     * Stored by reference, so the receiver sees the same list object the sender built.
     */
    private List<ChildTargetClass> mClassData;

    public DeleteClassItemEvent(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> mClassData) {
        this.mClassData = mClassData;
    }
}
