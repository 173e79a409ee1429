package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class StatisticsDataBean implements Serializable {
    private String gid;
    private String img;
    private String username;
    private String gname;
    private String time;
    private String timeList;
    private String appear;
    private String appearList;
    private String count;
    private String countList;
    private String rest;
    private String restList;
    private String late;
    private String lateList;
    private String leave;
    private String leaveList;
    private String lack;
    private String lackList;
    private String absenteeism;
    private String absenteeismList;
    private String outwork;
    private String outworkList;
    private String overtime;
    private String overtimeList;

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

    public String getTimeList() {
        return timeList;
    }

    public void setTimeList(String timeList) {
        this.timeList = timeList;
    }

    public String getAppear() {
        return appear;
    }

    public void setAppear(String appear) {
        this.appear = appear;
    }

    public String getAppearList() {
        return appearList;
    }

    public void setAppearList(String appearList) {
        this.appearList = appearList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCountList() {
        return countList;
    }

    public void setCountList(String countList) {
        this.countList = countList;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public String getRestList() {
        return restList;
    }

    public void setRestList(String restList) {
        this.restList = restList;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getLateList() {
        return lateList;
    }

    public void setLateList(String lateList) {
        this.lateList = lateList;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(String leaveList) {
        this.leaveList = leaveList;
    }

    public String getLack() {
        return lack;
    }

    public void setLack(String lack) {
        this.lack = lack;
    }

    public String getLackList() {
        return lackList;
    }

    public void setLackList(String lackList) {
        this.lackList = lackList;
    }

    public String getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(String absenteeism) {
        this.absenteeism = absenteeism;
    }

    public String getAbsenteeismList() {
        return absenteeismList;
    }

    public void setAbsenteeismList(String absenteeismList) {
        this.absenteeismList = absenteeismList;
    }

    public String getOutwork() {
        return outwork;
    }

    public void setOutwork(String outwork) {
        this.outwork = outwork;
    }

    public String getOutworkList() {
        return outworkList;
    }

    public void setOutworkList(String outworkList) {
        this.outworkList = outworkList;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getOvertimeList() {
        return overtimeList;
    }

    public void setOvertimeList(String overtimeList) {
        this.overtimeList = overtimeList;
    }
}
