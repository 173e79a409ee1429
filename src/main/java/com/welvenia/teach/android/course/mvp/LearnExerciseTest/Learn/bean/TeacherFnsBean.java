/*
 * Mutable Serializable holder for one file record: two int codes (ftype and type), the names fn
 * and tfn, and utime and tviedolen. The last two are stored as strings, so values that look
 * numeric come in and go out as text and callers must parse them.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class TeacherFnsBean implements Serializable {

    /**
     * ftype : 1
     * utime : 2021-06-07 16:00
     * tviedolen : 197803
     * fn : 62cfcf3a0457af6313d650925e7bfambas.mp3
     * type : 3
     */

    private int ftype;
    /**
     * utime is free text; the samples in this document show both a date-time form and a
     * minutes:seconds form, so callers cannot assume one format.
     */
    private String utime;
    private String tviedolen;
    private String fn;
    private int type;
    /**
     * tfn has no sample value here and stays null until set.
     */
    private String tfn;

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getTviedolen() {
        return tviedolen;
    }

    public void setTviedolen(String tviedolen) {
        this.tviedolen = tviedolen;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTfn() {
        return tfn;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }
}
