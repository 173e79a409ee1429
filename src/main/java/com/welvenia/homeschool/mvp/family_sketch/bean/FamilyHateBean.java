/*
 * Holds four free-text String answers, afraid, disgust, dislike and other, alongside rid. Its
 * getters and setters store and return each value unchanged.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyHateBean implements Serializable {

    /**
     * The fields are package-private, so code in this package can set them directly; any value
     * never set stays null.
     */
    String rid;
    String afraid;
    String disgust;
    String dislike;
    String other;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getAfraid() {
        return afraid;
    }

    public void setAfraid(String afraid) {
        this.afraid = afraid;
    }

    public String getDisgust() {
        return disgust;
    }

    public void setDisgust(String disgust) {
        this.disgust = disgust;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
