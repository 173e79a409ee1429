/*
 * Describes one work-plan entry: counter, state and progress integers, the task name and start
 * time, ids and names of the users and posts involved, and the plan text. It is Serializable, so a
 * whole entry can go through Java serialization. Every field is public as well as having
 * accessors. The copy constructor duplicates an entry field by field, and isDarftData is the one
 * field with a non-default starting value.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class WorkPlanDetail implements Serializable {

    public int logCount;
    public int messageCount;
    /**
     * state, rstatus, percent, progress and empty are independent ints; nothing in this class
     * keeps them consistent with one another.
     */
    public int state;
    public int percent;
    public String taskName;
    public String startTime;
    public String taskId;
    public String euserName;
    public String upostName;
    public String epostid;
    public String upostid;
    public String euserid;
    public String epostName;
    public String plan;
    public int empty;
    public int rstatus;// "rstatus": 状态值 0未提交 1已提交 2有计划草稿 即表示点击此显示计划草稿 3 展示为草稿
    public int teamMessageSum;
    public int progress;//工作进度 0-100
    /**
     * Starts true in a default-constructed entry; the copy constructor replaces it with the
     * source's value, so a copy keeps the source's flag.
     */
    public boolean isDarftData = true;

    public WorkPlanDetail() {
    }


    /**
     * Copies each field through the source's getters; String fields end up referring to the same
     * immutable String objects. A null source throws NullPointerException at the first getter
     * call. Any field added to the class must be added here too, or copies keep the default value
     * (0, null, or true for isDarftData).
     */
    public WorkPlanDetail(WorkPlanDetail d) {
        logCount = d.getLogCount();
        messageCount = d.getMessageCount();
        teamMessageSum = d.getTeamMessageSum();
        state = d.getState();
        percent = d.getPercent();
        taskName = d.getTaskName();
        startTime = d.getStartTime();
        taskId = d.getTaskId();
        euserName = d.getEuserName();
        upostName = d.getUpostName();
        epostid = d.getEpostid();
        upostid = d.getUpostid();
        euserid = d.getEuserid();
        epostName = d.getEpostName();
        plan = d.getPlan();
        empty = d.getEmpty();
        rstatus = d.getRstatus();
        isDarftData = d.isDarftData();
        progress = d.getProgress();
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getEuserName() {
        return euserName;
    }

    public void setEuserName(String euserName) {
        this.euserName = euserName;
    }

    public String getUpostName() {
        return upostName;
    }

    public void setUpostName(String upostName) {
        this.upostName = upostName;
    }

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }

    public String getUpostid() {
        return upostid;
    }

    public void setUpostid(String upostid) {
        this.upostid = upostid;
    }

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }

    public String getEpostName() {
        return epostName;
    }

    public void setEpostName(String epostName) {
        this.epostName = epostName;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getEmpty() {
        return empty;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public int getRstatus() {
        return rstatus;
    }

    public void setRstatus(int rstatus) {
        this.rstatus = rstatus;
    }

    /**
     * The field itself is named isDarftData, so these bean accessors expose the property as
     * darftData while direct field access uses the prefixed name.
     */
    public boolean isDarftData() {
        return isDarftData;
    }

    public void setDarftData(boolean darftData) {
        isDarftData = darftData;
    }

    public int getTeamMessageSum() {
        return teamMessageSum;
    }

    public void setTeamMessageSum(int teamMessageSum) {
        this.teamMessageSum = teamMessageSum;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * No clamping is done; any int is stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
