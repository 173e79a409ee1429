/*
 * Serializable pairing of a class name with its FinishDetailBean entries. Both fields are
 * package-private and stay null until they are set.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class FinishBean implements Serializable{

    String className;
    List<FinishDetailBean> details;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<FinishDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<FinishDetailBean> details) {
        this.details = details;
    }
}
