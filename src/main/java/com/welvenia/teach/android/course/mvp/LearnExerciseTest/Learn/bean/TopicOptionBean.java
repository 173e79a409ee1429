/*
 * Read-only option pair of optionNo and optionName strings; optionNo is text, so it can hold
 * non-numeric labels.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class TopicOptionBean implements Serializable {
    private String optionNo;
    private String optionName;

    public String getOptionNo() {
        return optionNo;
    }

    public String getOptionName() {
        return optionName;
    }
}
