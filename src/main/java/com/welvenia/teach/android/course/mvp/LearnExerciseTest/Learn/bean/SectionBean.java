/*
 * Read-only pair of sectionId and sectionName strings, each null until assigned from outside the
 * class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class SectionBean implements Serializable {
    private String sectionId;
    private String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
