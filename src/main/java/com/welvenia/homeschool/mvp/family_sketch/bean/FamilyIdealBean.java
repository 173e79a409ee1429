/*
 * Holds rid and four free-text String answers: dreamjob, example, motto and wish. The accessors
 * store and return values unchanged, with no length or empty checks.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyIdealBean implements Serializable {
    /**
     * rid : 1384971514
     * dreamjob : sdhrdgh
     * example : dghffjh
     * motto : jh
     * wish : jh
     */

    String rid;
    /**
     * The fields are package-private and default to null, so callers should expect null for any
     * answer that was never filled in.
     */
    String dreamjob;
    String example;
    String motto;
    String wish;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDreamjob() {
        return dreamjob;
    }

    public void setDreamjob(String dreamjob) {
        this.dreamjob = dreamjob;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getWish() {
        return wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }
}
