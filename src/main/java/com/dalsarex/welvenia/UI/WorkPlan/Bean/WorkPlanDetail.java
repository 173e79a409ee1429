/*
 * Holds one work-plan task as a mutable, serializable record of counts, a numeric state and
 * status, progress figures, text fields and identifiers. Every field is public and also has a
 * plain getter and setter, so writing through either path changes the same value. The copy
 * constructor builds a field-by-field duplicate by reading those getters. Nothing in the class
 * derives one value from another or checks a value.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import java.io.Serializable;

/**
 * Describe:任务
 */
public class WorkPlanDetail implements Serializable {

    // 日志数
    public int logCount;
    // 消息
    public int messageCount;
    // 团队消息
    public int teamMessageSum;
    // 状态
    //1是正常 2是超时 3是已完成 4是暂停 5是开始提醒 6.未开始 7废弃
    public int state;
    // 进度
    public int percent;
    // 任务内容
    public String taskName;
    // 开始时间
    public String startTime;
    // id
    public String taskId;
    //部门岗位---本人的部门岗位
    public String epostid;
    /**
     * upostid and euserid are plain strings with no format check, and a null stays null through
     * the getters and the copy constructor.
     */
    public String upostid;
    public String euserid;
    // 负责人
    public String euserName;
    // 协助/人
    public String upostName;
    // 创建人
    public String epostName;
    // 完成情况/剩余多少天 或者超多久 或者 废弃原因等等各种文字提醒
    public String plan;
    // 是否显示剩下多少天 1显示 其他不显示
    public int empty;
    //状态  绿色7已完成 蓝色8进行中 黄色8未开始 橙色7开始提醒 黑色6垃圾回收站
    public int rstatus;
    //是否是草稿箱数据
    public boolean isDarftData = true;
    /**
     * progress is stored apart from percent, and no code here keeps the two in step, so setting
     * one leaves the other unchanged.
     */
    public int progress;

    /**
     * Leaves the ints at 0 and the strings null, but isDarftData starts at true from its
     * initializer, so a new instance counts as draft data until setDarftData(false) is called.
     */
    public WorkPlanDetail() {
    }


    /**
     * Copies all nineteen fields from item by reading its getters. item must not be null, or the
     * first getter call throws NullPointerException. Strings are shared references, which is
     * harmless because they are immutable. A field added to the class must also be copied here, or
     * a duplicate silently gets 0 or null for it.
     */
    public WorkPlanDetail(WorkPlanDetail item) {
        this.logCount = item.getLogCount();
        this.messageCount = item.getMessageCount();
        this.teamMessageSum = item.getTeamMessageSum();
        this.state = item.getState();
        this.percent = item.getPercent();
        this.taskName = item.getTaskName();
        this.startTime = item.getStartTime();
        this.taskId = item.getTaskId();
        this.euserName = item.getEuserName();
        this.upostName = item.getUpostName();
        this.epostid = item.getEpostid();
        this.upostid = item.getUpostid();
        this.euserid = item.getEuserid();
        this.epostName = item.getEpostName();
        this.plan = item.getPlan();
        this.empty = item.getEmpty();
        this.rstatus = item.getRstatus();
        // Copying the flag here keeps a copy of a non-draft item non-draft instead of falling back
        // to the initializer's true.
        this.isDarftData = item.isDarftData();
        this.progress = item.getProgress();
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

    /**
     * empty is an int flag, not a boolean, and is 0 after construction, so it falls under the
     * "other values" case of its field note until set to 1.
     */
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
     * The boolean accessors drop the is-prefix from the field name: isDarftData() reads the flag
     * and setDarftData(false) clears it.
     */
    public boolean isDarftData() {
        return isDarftData;
    }

    public void setDarftData(boolean darftData) {
        isDarftData = darftData;
    }

    /**
     * This per-task teamMessageSum is separate from WorkPlanMain.teamMessageSum, and no code here
     * adds one into the other.
     */
    public int getTeamMessageSum() {
        return teamMessageSum;
    }

    public void setTeamMessageSum(int teamMessageSum) {
        this.teamMessageSum = teamMessageSum;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
