/*
 * Write-only answer entry, an oid with its acontent, set by callers and carried as a Serializable
 * item.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    private String oid;
    private String acontent;

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setAcontent(String acontent) {
        this.acontent = acontent;
    }
}
