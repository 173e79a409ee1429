/*
 * Collects the clock-in settings for one shift: morning and afternoon time strings with on/off
 * flags, display times, a work start/end pair, a next-day flag and several result strings. Most
 * fields are plain storage with accessors, and the public ones can also be written directly. The
 * only logic is isSetComplete, which derives completeness from the start and end work times on
 * every call.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ShiftClockTime implements Serializable {

    /**
     * These public fields are also reached through matching accessors; direct writes and setter
     * calls change the same storage.
     */
    public String FirstMorning;
    public String LateMorning;
    public boolean isMorning;
    public String FirstAfternoon;
    public String LateAfternoon;
    public boolean isAfternoon;

    public String potionstype;

    /**
     * Display-only start and end strings with no initializer, so unlike startWorkTime and
     * offWorkTime they read as null until set.
     */
    private String startShowTime;
    private String endShowTime;
    //返回字段
    public String xFourshowTime;
    public String xOneshowTime;
    public String xTwoshowTime;
    public String xThressshowTime;
    public String resultstartWorkTime;
    public String resultoffWorkTime;

    public String getPotionstype() {
        return potionstype;
    }

    public void setPotionstype(String potionstype) {
        this.potionstype = potionstype;
    }

    public String getxFourshowTime() {
        return xFourshowTime;
    }

    public void setxFourshowTime(String xFourshowTime) {
        this.xFourshowTime = xFourshowTime;
    }

    public String getxOneshowTime() {
        return xOneshowTime;
    }

    public void setxOneshowTime(String xOneshowTime) {
        this.xOneshowTime = xOneshowTime;
    }

    public String getxTwoshowTime() {
        return xTwoshowTime;
    }

    public void setxTwoshowTime(String xTwoshowTime) {
        this.xTwoshowTime = xTwoshowTime;
    }

    public String getxThressshowTime() {
        return xThressshowTime;
    }

    public void setxThressshowTime(String xThressshowTime) {
        this.xThressshowTime = xThressshowTime;
    }

    public String getResultstartWorkTime() {
        return resultstartWorkTime;
    }

    public void setResultstartWorkTime(String resultstartWorkTime) {
        this.resultstartWorkTime = resultstartWorkTime;
    }

    public String getResultoffWorkTime() {
        return resultoffWorkTime;
    }

    public void setResultoffWorkTime(String resultoffWorkTime) {
        this.resultoffWorkTime = resultoffWorkTime;
    }

    /**
     * Start empty rather than null so isSetComplete can test them directly; both must be non-empty
     * for the shift to count as set.
     */
    private String startWorkTime = "";
    private String offWorkTime = "";
    /**
     * Rewritten by every isSetComplete call, so between calls it reflects the times as they were
     * at the last check.
     */
    private boolean setComplete = false;
    /**
     * Defaults to false and changes only through setNextDay.
     */
    private boolean isNextDay = false;

    /**
     * Enables both the morning and afternoon halves on creation; the field declarations alone
     * would leave them false.
     */
    public ShiftClockTime() {
        isMorning = true;
        isAfternoon = true;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public boolean isSetComplete() {
        // Recomputed on each call from the current times rather than trusted from the stored flag.
        // TextUtils.isEmpty treats only null or zero length as empty, so a single space counts as
        // set. Example: start "08:00" with off "" gives false; after setOffWorkTime("17:30") the
        // next call gives true.
        setComplete = !TextUtils.isEmpty(startWorkTime) && !TextUtils.isEmpty(offWorkTime);
        return setComplete;
    }

    public boolean isNextDay() {
        return isNextDay;
    }

    public void setNextDay(boolean nextDay) {
        isNextDay = nextDay;
    }

    public String getStartShowTime() {
        return startShowTime;
    }

    public void setStartShowTime(String startShowTime) {
        this.startShowTime = startShowTime;
    }

    public String getEndShowTime() {
        return endShowTime;
    }

    public void setEndShowTime(String endShowTime) {
        this.endShowTime = endShowTime;
    }

    public String getFirstMorning() {
        return FirstMorning;
    }

    public void setFirstMorning(String firstMorning) {
        FirstMorning = firstMorning;
    }

    public String getLateMorning() {
        return LateMorning;
    }

    public void setLateMorning(String lateMorning) {
        LateMorning = lateMorning;
    }

    public boolean isMorning() {
        return isMorning;
    }

    public void setMorning(boolean morning) {
        isMorning = morning;
    }

    public String getFirstAfternoon() {
        return FirstAfternoon;
    }

    public void setFirstAfternoon(String firstAfternoon) {
        FirstAfternoon = firstAfternoon;
    }

    public String getLateAfternoon() {
        return LateAfternoon;
    }

    public void setLateAfternoon(String lateAfternoon) {
        LateAfternoon = lateAfternoon;
    }

    public boolean isAfternoon() {
        return isAfternoon;
    }

    public void setAfternoon(boolean afternoon) {
        isAfternoon = afternoon;
    }
}
