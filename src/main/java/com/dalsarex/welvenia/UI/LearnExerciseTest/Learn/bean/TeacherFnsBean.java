/*
 * Serializable value holder for one teacher resource item: an address, two type codes, a further
 * file name, a video length and a time string, with plain getters and setters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class TeacherFnsBean implements Serializable {
    private String fn;//资料地址
    private int type;//资料类型1视频2声音3文字4其他
    private String tfn;//教师资料
    private String tviedolen;//视频时长
    private String utime;
    /**
     * type and ftype are separate int fields with different codings, so a value must be read
     * against the field it came from; both read as 0 when unset.
     */
    private int ftype;//表示类型1文字2图片3音频4视频5文档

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
