/*
 * The work place summary for one user: the avatar and name, the totals days, scores, numbers,
 * augments and deducts, and details. details is a list of WorkPlaceYear heads, each holding its
 * WorkPlaceDetail day rows. Every field has a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceYear;

import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceYear;

import java.io.Serializable;
import java.util.List;

public class WorkPlaceShowBean implements Serializable {
    private String userimg;
    private String username;
    /**
     * All five totals are strings, so they can be shown as they stand, but any arithmetic needs
     * parsing first.
     */
    private String days;
    private String scores;
    private String numbers;
    private String augments;
    private String deducts;
    /**
     * The data nests two levels. Year heads report TYPE_TITLE and day rows report TYPE_LIST, and
     * both are MultiItemEntity, so one list can hold each year followed by its days.
     */
    private List<WorkPlaceYear> details;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getAugments() {
        return augments;
    }

    public void setAugments(String augments) {
        this.augments = augments;
    }

    public String getDeducts() {
        return deducts;
    }

    public void setDeducts(String deducts) {
        this.deducts = deducts;
    }

    public List<WorkPlaceYear> getDetails() {
        return details;
    }

    public void setDetails(List<WorkPlaceYear> details) {
        this.details = details;
    }
}
