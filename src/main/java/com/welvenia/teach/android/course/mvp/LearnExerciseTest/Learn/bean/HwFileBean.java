/*
 * Write-only description of one file for a homework submission, built through setters and placed
 * in HwSubmitBean's mcontent list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class HwFileBean implements Serializable {
    private String fn;
    /**
     * fz is the only long field; it reads 0 if setFz is never called.
     */
    private long fz;
    private String type;
    private String source;
    private String time;

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setFz(long fz) {
        this.fz = fz;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
