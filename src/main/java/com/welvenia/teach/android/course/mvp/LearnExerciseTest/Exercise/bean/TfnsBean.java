/*
 * Holds one file entry: an update time, a video length as text, a file name, a type, a second file
 * name, and a file type. These match the keys of the fns entries in the ExerciseDataBean sample.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

public class TfnsBean {
    private String utime;
    private String tviedolen;
    private String fn;
    /**
     * type and ftype are separate codes. The ExerciseDataBean sample pairs type 2 with ftype 1, so
     * they are not interchangeable.
     */
    private int type;
    private String tfn;
    private int ftype;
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
