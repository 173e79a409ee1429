/*
 * Holds one attendance statistics record: identity strings (gid, img, username, gname) followed by
 * paired fields, each a summary String plus a list of SpstTypeBean detail rows. There are ten such
 * pairs: time, appear, count, rest, late, leave, lack, absenteeism, outwork and overtime. The
 * class only stores what it is given. It never checks that a summary agrees with the size of its
 * list, and any list is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsDataBean implements Serializable {
    /**
     * gid and gname are separate strings; nothing in this class ties one to the other or checks
     * that they match.
     */
    private String gid;
    private String img;
    private String username;
    private String gname;
    private String time;
    /**
     * Each *List field is the detail list for the summary string declared just above it. The two
     * are set separately, so a caller that updates one must update the other itself.
     */
    private List<SpstTypeBean> timeList;
    private String appear;
    private List<SpstTypeBean> appearList;
    /**
     * Like every summary here, count is a String, so callers must parse it before doing
     * arithmetic. A non-numeric value would make Integer.parseInt throw NumberFormatException.
     */
    private String count;
    private List<SpstTypeBean> countList;
    private String rest;
    private List<SpstTypeBean> restList;
    private String late;
    private List<SpstTypeBean> lateList;
    private String leave;
    private List<SpstTypeBean> leaveList;
    private String lack;
    private List<SpstTypeBean> lackList;
    /**
     * lack and absenteeism have their own fields and lists; a row stays in whichever list it was
     * set into, because this class never moves rows between lists.
     */
    private String absenteeism;
    private List<SpstTypeBean> absenteeismList;
    private String outwork;
    private List<SpstTypeBean> outworkList;
    private String overtime;
    private List<SpstTypeBean> overtimeList;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The getters return the stored list itself, not a copy, so a change made through a returned
     * list shows up in this object.
     */
    public List<SpstTypeBean> getTimeList() {
        return timeList;
    }

    /**
     * The setters keep the passed list reference, so later changes the caller makes to that list
     * are seen here too.
     */
    public void setTimeList(List<SpstTypeBean> timeList) {
        this.timeList = timeList;
    }

    public String getAppear() {
        return appear;
    }

    public void setAppear(String appear) {
        this.appear = appear;
    }

    public List<SpstTypeBean> getAppearList() {
        return appearList;
    }

    public void setAppearList(List<SpstTypeBean> appearList) {
        this.appearList = appearList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<SpstTypeBean> getCountList() {
        return countList;
    }

    public void setCountList(List<SpstTypeBean> countList) {
        this.countList = countList;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public List<SpstTypeBean> getRestList() {
        return restList;
    }

    public void setRestList(List<SpstTypeBean> restList) {
        this.restList = restList;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public List<SpstTypeBean> getLateList() {
        return lateList;
    }

    public void setLateList(List<SpstTypeBean> lateList) {
        this.lateList = lateList;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public List<SpstTypeBean> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<SpstTypeBean> leaveList) {
        this.leaveList = leaveList;
    }

    public String getLack() {
        return lack;
    }

    public void setLack(String lack) {
        this.lack = lack;
    }

    public List<SpstTypeBean> getLackList() {
        return lackList;
    }

    public void setLackList(List<SpstTypeBean> lackList) {
        this.lackList = lackList;
    }

    public String getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(String absenteeism) {
        this.absenteeism = absenteeism;
    }

    public List<SpstTypeBean> getAbsenteeismList() {
        return absenteeismList;
    }

    public void setAbsenteeismList(List<SpstTypeBean> absenteeismList) {
        this.absenteeismList = absenteeismList;
    }

    public String getOutwork() {
        return outwork;
    }

    public void setOutwork(String outwork) {
        this.outwork = outwork;
    }

    public List<SpstTypeBean> getOutworkList() {
        return outworkList;
    }

    public void setOutworkList(List<SpstTypeBean> outworkList) {
        this.outworkList = outworkList;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public List<SpstTypeBean> getOvertimeList() {
        return overtimeList;
    }

    public void setOvertimeList(List<SpstTypeBean> overtimeList) {
        this.overtimeList = overtimeList;
    }
}
