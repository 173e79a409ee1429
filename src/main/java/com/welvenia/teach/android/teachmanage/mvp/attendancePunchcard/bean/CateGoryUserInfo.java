/*
 * Serializable per-user summary holding name, image, userid, rank and day counts, several numbered
 * sets of count and text values, and a details list of CateGoryCard entries. Every field is public
 * and also has a getter and setter that touch only that field, so the two access paths are
 * interchangeable. Count values are ints and default to 0, while the hours, overtime, attendance
 * and trip values are Strings that stay null until set. No method derives one field from another,
 * so callers must compute any totals across the numbered sets.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CateGoryUserInfo implements Serializable {

    public  String  username;
    public  String  userimg;
    /**
     * educitodays, timerank and times are plain ints with no range check, so a negative or
     * oversized value is stored as given.
     */
    public  int      educitodays;
    public  int      timerank;
    public  int      times;
    /**
     * hours is a String beside the int times, so using them together in arithmetic needs parsing,
     * for example turning "7.5" into 7.5 with Double.parseDouble.
     */
    public  String  hours;
    /**
     * The suffixed sets differ in length: times and hours have an unsuffixed field plus suffixes 1
     * to 4, while overtime has only 1 to 3 and attendance and trip have 1 to 4.
     */
    public  int times1;
    public  String  hours1;
    public  int times2;
    public  String  hours2;
    public  int  times3;
    public  String  hours3;
    public  int times4;
    public  String hours4;
    /**
     * There is no overtime4, so code looping over suffixes 1 to 4 must stop at 3 for these fields.
     */
    public String overtime1;
    public String overtime2;
    public String overtime3;
    public  String attendance1;
    public  String attendance2;
    public  String attendance3;
    public  String attendance4;
    public  String userid;
    /**
     * trip1 to trip4 are independent Strings, and nothing keeps them consistent with the
     * attendance fields of the same suffix.
     */
    public  String trip1;
    public  String trip2;
    public  String trip3;
    public  String trip4;
    /**
     * Null until set. Java serialization of this object also needs every CateGoryCard in the list
     * to be serializable.
     */
    public List<CateGoryCard> details;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getEducitodays() {
        return educitodays;
    }

    public void setEducitodays(int educitodays) {
        this.educitodays = educitodays;
    }

    public int getTimerank() {
        return timerank;
    }

    public void setTimerank(int timerank) {
        this.timerank = timerank;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public int getTimes1() {
        return times1;
    }

    public void setTimes1(int times1) {
        this.times1 = times1;
    }

    public String getHours1() {
        return hours1;
    }

    public void setHours1(String hours1) {
        this.hours1 = hours1;
    }

    public int getTimes2() {
        return times2;
    }

    public void setTimes2(int times2) {
        this.times2 = times2;
    }

    public String getHours2() {
        return hours2;
    }

    public void setHours2(String hours2) {
        this.hours2 = hours2;
    }

    public int getTimes3() {
        return times3;
    }

    public void setTimes3(int times3) {
        this.times3 = times3;
    }

    public String getHours3() {
        return hours3;
    }

    public void setHours3(String hours3) {
        this.hours3 = hours3;
    }

    public int getTimes4() {
        return times4;
    }

    public void setTimes4(int times4) {
        this.times4 = times4;
    }

    public String getHours4() {
        return hours4;
    }

    public void setHours4(String hours4) {
        this.hours4 = hours4;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<CateGoryCard> getDetails() {
        return details;
    }

    public void setDetails(List<CateGoryCard> details) {
        this.details = details;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOvertime1() {
        return overtime1;
    }

    public void setOvertime1(String overtime1) {
        this.overtime1 = overtime1;
    }

    public String getOvertime2() {
        return overtime2;
    }

    public void setOvertime2(String overtime2) {
        this.overtime2 = overtime2;
    }

    public String getOvertime3() {
        return overtime3;
    }

    public void setOvertime3(String overtime3) {
        this.overtime3 = overtime3;
    }

    public String getAttendance1() {
        return attendance1;
    }

    public void setAttendance1(String attendance1) {
        this.attendance1 = attendance1;
    }

    public String getAttendance2() {
        return attendance2;
    }

    public void setAttendance2(String attendance2) {
        this.attendance2 = attendance2;
    }

    public String getAttendance3() {
        return attendance3;
    }

    public void setAttendance3(String attendance3) {
        this.attendance3 = attendance3;
    }

    public String getAttendance4() {
        return attendance4;
    }

    public void setAttendance4(String attendance4) {
        this.attendance4 = attendance4;
    }

    public String getTrip1() {
        return trip1;
    }

    public void setTrip1(String trip1) {
        this.trip1 = trip1;
    }

    public String getTrip2() {
        return trip2;
    }

    public void setTrip2(String trip2) {
        this.trip2 = trip2;
    }

    public String getTrip3() {
        return trip3;
    }

    public void setTrip3(String trip3) {
        this.trip3 = trip3;
    }

    /**
     * This is the last accessor pair. Like every setter here, it accepts null or empty text
     * without complaint.
     */
    public String getTrip4() {
        return trip4;
    }

    public void setTrip4(String trip4) {
        this.trip4 = trip4;
    }
}
