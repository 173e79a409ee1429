/*
 * Holds one heading and its text for a character test's details screen, set and read through
 * accessors; both stay null until set.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

/**
 * A title/content line of a character test's details.
 */
public class CDetailsLocabean implements Serializable {
    private String title;
    private String conetnt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConetnt() {
        return conetnt;
    }

    public void setConetnt(String conetnt) {
        this.conetnt = conetnt;
    }
}
