/*
 * Describes one allowed punch area: address text, detail, latitude and longitude as strings, and
 * an integer range.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceAreaBean implements Serializable {

    public String address;
    public String detail;
    public String latitude;
    public String longitude;
    public int range;
}
