/*
 * One entry in the three match lists of CharaDetailsBasebean: a String and four ints, set and read
 * through plain accessors with no checks, so an unset fn reads null and each unset int reads 0.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

public  class CharaDetailsBeanList implements Serializable {
    private String fn;
    private int color;
    private int rank;
    private int score;
    private int imgid;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
