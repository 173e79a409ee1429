/*
 * Carries everything about one evaluation task in a single Serializable object. It holds the task
 * and user ids, the evaluated and evaluating users' names and posts, and text fields for plan,
 * time, progress and the self and other quality and progress ratings. It also holds several int
 * state and type codes, edit and role flags, and a list of PlanningIssuesItem logs. No method
 * derives or checks anything: each getter returns exactly what its setter last stored. Until set,
 * ints read 0, booleans false and objects null.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class PlanningDataBean implements Serializable {

    private String taskid;//任务id
    private String userid;//用户id
    private String upostid;//被评人-岗位id
    private String euserid;//评人-用户id
    private String epostid;//评人-岗位id
    private String theme;//主题
    private String uName, eName;//被评人
    /**
     * uPostName has its own accessor pair, separate from uPost. Code reading the post must use
     * whichever one its caller filled, because nothing copies one into the other.
     */
    private String uPost,uPostName;//被评人-岗位
    private String ePost;//评人-岗位
    /**
     * Ten text fields in one declaration. Ratings, percent and progress are kept as strings, so
     * callers must parse them before any arithmetic and allow for null or non-numeric text.
     */
    private String percent, plan, time, tname, userimg, otherqulity, otherprogress, selfqulity, selfprogress,updateProgress;
    private String otherremark;
    private String progress;//进度
    /**
     * sstate and ostate are plain ints with no value set declared here. 0 is also what an unset
     * instance holds, so a stored 0 cannot be told apart from never set.
     */
    private int sstate;
    private int ostate;
    private int state;//数组下标 评分1  总结2
    /**
     * An unset ctype reads 0, the same value as the first code in the list beside it.
     */
    private int ctype;//主管：0、下属：1、本人：2、普通用户组（全校或部门）：3
    /**
     * No codes are listed for stype; like the other ints it reads 0 until set.
     */
    private int stype;
    /**
     * isSelfTask, canEdit and isEuser all read false on a bean built without setting them.
     */
    private boolean isSelfTask;
    private boolean canEdit;
    /**
     * Log entries for this task, null until setWorkLogs runs. The getter hands back the stored
     * list object itself, so a caller that changes it changes this bean's list.
     */
    private List<PlanningIssuesItem> workLogs;
    private boolean isEuser;

    public boolean isEuser() {
        return isEuser;
    }

    /**
     * The setter is named setEuser while the field is isEuser, so JavaBeans-style property tools
     * see a boolean property called euser.
     */
    public void setEuser(boolean euser) {
        isEuser = euser;
    }

    public boolean isSelfTask() {
        return isSelfTask;
    }

    /**
     * Same naming pattern as setEuser: the field is isSelfTask but JavaBeans tools see a property
     * called selfTask.
     */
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
     * Accessor names keep the field's case after get/set, so callers must write getuPost and
     * getePost, not getUPost or getEPost.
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * updateProgress is separate from progress. Nothing here copies one into the other, so each
     * holds only what its own setter stored.
     */
    public String getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(String updateProgress) {
        this.updateProgress = updateProgress;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getuPostName() {
        return uPostName;
    }

    public void setuPostName(String uPostName) {
        this.uPostName = uPostName;
    }

    public List<PlanningIssuesItem> getWorkLogs() {
        return workLogs;
    }

    public void setWorkLogs(List<PlanningIssuesItem> workLogs) {
        this.workLogs = workLogs;
    }
}
