/*
 * Carries a list of ChildTargetClass items for classes being added; it keeps the caller's list by
 * reference and the setter can swap it.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.event;

import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;

import java.util.List;

public class AddClassItemEvent {
    
    private List<ChildTargetClass> mClassData;

    public AddClassItemEvent(List<ChildTargetClass> classData) {
        mClassData = classData;
    }

    public List<ChildTargetClass> getClassData() {
        return mClassData;
    }

    public void setClassData(List<ChildTargetClass> classData) {
        mClassData = classData;
    }
}
