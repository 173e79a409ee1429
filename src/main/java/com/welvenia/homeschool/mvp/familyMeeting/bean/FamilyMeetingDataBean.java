/*
 * Describes one entry of a meeting list: itemType, year, number, time, status, title, image and
 * identifier, all kept as strings. Only itemType and year have setters, so only they can change
 * after the object exists.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FamilyMeetingDataBean implements Serializable {
    private String itemType;
    private String year;
    private String number;
    private String time;
    /**
     * status is a String here, not an int as in FMNoticeBean, so code that checks it must compare
     * text.
     */
    private String status;
    private String title;
    private String img;
    private String rid;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getRid() {
        return rid;
    }
}
