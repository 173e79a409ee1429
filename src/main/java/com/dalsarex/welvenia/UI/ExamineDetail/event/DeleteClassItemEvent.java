/*
 * Wraps a list of ChildTargetClass items tied to deleting classes; the getter returns the same
 * list passed in, so later edits to it show through.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.event;

import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class DeleteClassItemEvent {

    private List<ChildTargetClass> mClassData;

    public DeleteClassItemEvent(List<ChildTargetClass> classData) {
        mClassData = classData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> classData) {
        mClassData = classData;
    }
}
