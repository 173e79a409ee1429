/*
 * Data holder of four strings and two ints with getters and setters and no checks; unlike the list
 * entities it reports no item type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

public class TfnsBean {

    private String fn;
    /**
     * type and ftype are independent ints; each reads 0 until set, and no rule links them.
     */
    private int type;
    private String tfn;
    /**
     * Held as a string, so any length format is whatever was set.
     */
    private String tviedolen;
    private String utime;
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
