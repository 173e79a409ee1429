/*
 * Serializable pair of two file-name strings, fn and sfn, kept exactly as given with no checks.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudentFnsBean implements Serializable {

    /**
     * fn : 原来文件名
     * sfn : 文件名
     */

    private String fn;
    /**
     * Only the sample comment above separates sfn from fn; both are plain strings that stay null
     * until set.
     */
    private String sfn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }
}
