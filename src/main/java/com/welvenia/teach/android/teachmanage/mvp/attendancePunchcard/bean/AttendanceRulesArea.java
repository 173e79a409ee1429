/*
 * One allowed punch area: a name, a details text, a latitude and longitude, and an integer range.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: AttendanceRulesArea. */
public class AttendanceRulesArea implements Serializable {
    private String details;
    /**
     * Coordinates are held as strings and must be parsed to numbers before use in any distance
     * calculation.
     */
    private String latitude;
    private String longitude;
    private String name;
    /**
     * range is an int and defaults to 0 when not set.
     */
    private int range;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
