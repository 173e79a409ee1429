/*
 * Holds one task record: a task id, a u-side and an e-side user (each with an id, a post, a post
 * id and a name), progress and quality ratings, state codes, edit permission and attached work
 * logs. It is a plain getter and setter holder with no logic. The later fields (state,
 * updateProgress, canEdit, uPostName, workLogs) behave the same way as the earlier ones. Because
 * it is Serializable, a filled instance can go through Java serialization when the objects in
 * workLogs can too.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 计划or执行
 */
public class PlanningDataBean implements Serializable{

    private String taskid;
    /**
     * Unset booleans read as false, so a missing flag means "not self task" and "not the e-side
     * user".
     */
    private boolean isSelfTask;
    private boolean isEuser;//是否被评者
    private String userid;
    private String euserid;
    private String uPost;
    private String ePost;
    private String epostid;
    private String upostid;
    private String uName;
    private String eName;
    /**
     * The time is kept as a raw string and is never parsed or validated here.
     */
    private String time;
    private String tname;//任务名称
    private String plan;//内容标题
    /**
     * All progress and quality values are strings with no numeric check; callers must parse them
     * and handle null or non-numeric text themselves.
     */
    private String progress;//完成进度
    private String selfprogress;//自评进度
    private String selfqulity;//自评质量
    private String otherprogress;//他评进度
    private String otherqulity;//他评质量
    private String userimg;//头像
    /**
     * Unset ints default to 0, so a record never given sstate or ostate reports 0.
     */
    private int sstate;//自评状态
    private int ostate;//他评状态
    private String otherremark;
    /**
     * The weight is stored as received, as a string.
     */
    private String percent;//权重
    /**
     * ctype and stype default to 0; no meaning is given to them in this class.
     */
    private int ctype;
    private int stype;
    private String theme;//标题

    /**
     * The accessor pair is isEuser() and setEuser(), so the bean property is "euser" while the
     * field is named isEuser; tools that read fields and tools that read properties see different
     * names.
     */
    public boolean isEuser() {
        return isEuser;
    }

    public void setEuser(boolean euser) {
        isEuser = euser;
    }

    public boolean isSelfTask() {
        return isSelfTask;
    }

    public void setSelfTask(boolean selfTask) {
        isSelfTask = selfTask;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }

    /**
     * The lowercase second letter (getuPost, setuPost) follows the bean naming rule for a property
     * called uPost.
     */
    public String getuPost() {
        return uPost;
    }

    public void setuPost(String uPost) {
        this.uPost = uPost;
    }

    public String getePost() {
        return ePost;
    }

    public void setePost(String ePost) {
        this.ePost = ePost;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSelfprogress() {
        return selfprogress;
    }

    public void setSelfprogress(String selfprogress) {
        this.selfprogress = selfprogress;
    }

    public String getSelfqulity() {
        return selfqulity;
    }

    public void setSelfqulity(String selfqulity) {
        this.selfqulity = selfqulity;
    }

    public String getOtherprogress() {
        return otherprogress;
    }

    public void setOtherprogress(String otherprogress) {
        this.otherprogress = otherprogress;
    }

    public String getOtherqulity() {
        return otherqulity;
    }

    public void setOtherqulity(String otherqulity) {
        this.otherqulity = otherqulity;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getSstate() {
        return sstate;
    }

    public void setSstate(int sstate) {
        this.sstate = sstate;
    }

    public int getOstate() {
        return ostate;
    }

    public void setOstate(int ostate) {
        this.ostate = ostate;
    }

    public String getOtherremark() {
        return otherremark;
    }

    public void setOtherremark(String otherremark) {
        this.otherremark = otherremark;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * An unset state reads as 0, which is none of the listed codes 1 to 3.
     */
    private int state;//1执行已提交 2重新再评 3执行未提交

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This is stored apart from progress, and nothing here keeps the two in step.
     */
    private String updateProgress;

    public String getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(String updateProgress) {
        this.updateProgress = updateProgress;
    }

    /**
     * Defaults to false, so a record is not editable unless setCanEdit(true) is called.
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    private String uPostName;

    public String getuPostName() {
        return uPostName;
    }

    public void setuPostName(String uPostName) {
        this.uPostName = uPostName;
    }

    private List<PlanningIssuesItem> workLogs;

    /**
     * This returns the stored list itself, so changes made by the caller show up in this bean; it
     * is null until set.
     */
    public List<PlanningIssuesItem> getWorkLogs() {
        return workLogs;
    }

    public void setWorkLogs(List<PlanningIssuesItem> workLogs) {
        this.workLogs = workLogs;
    }
}
