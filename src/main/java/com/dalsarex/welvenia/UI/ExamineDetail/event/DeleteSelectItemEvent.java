/*
 * Holds a list of ChildTargetClass items tied to deleting selected entries; constructor and setter
 * keep the caller's list itself, not a copy.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.event;

import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class DeleteSelectItemEvent {

    private List<ChildTargetClass> mClassData;

    public DeleteSelectItemEvent(List<ChildTargetClass> classData) {
        mClassData = classData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> classData) {
        mClassData = classData;
    }
}
