/*
 * A multi-type list row, item type 100, carrying a task's titles, weight, the u-side and e-side
 * names and posts, self and other ratings, state codes and edit flags. Some fields are public and
 * also have accessors, so a field write and its setter change the same value. userid, isEuser, the
 * ratings, state, canEdit, ctype, stype and theme are private and reachable only through
 * accessors. It only stores values.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlanningIssuesBean implements MultiItemEntity {

    private String userid;
    /**
     * Public fields like this one can be assigned directly, which skips the setter without
     * changing the outcome.
     */
    public String uPost;
    public String ePost;
    public String uName;
    public String eName;

    public String title;
    public String secondTitle;
    /**
     * The weight is kept as text, with no percent parsing or range check.
     */
    public String weightPercent;
    public String taskid;
    private String theme;//标题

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getWeightPercent() {
        return weightPercent;
    }

    public void setWeightPercent(String weightPercent) {
        this.weightPercent = weightPercent;
    }


    public String getuPost() {
        return uPost;
    }

    public void setuPost(String uPost) {
        this.uPost = uPost;
    }

    /**
     * This is public and defaults to false; isSelfTask() and setSelfTask() read and write this
     * same field.
     */
    public boolean isSelfTask;
    private boolean isEuser;
    private String selfprogress;//自评进度
    private String selfqulity;//自评质量
    private String otherprogress;//他评进度
    private String otherqulity;//他评质量
    /**
     * Unset ints read as 0.
     */
    private int sstate;//自评状态
    private int ostate;//他评状态
    private String otherremark;

    public String getOtherremark() {
        return otherremark;
    }

    public void setOtherremark(String otherremark) {
        this.otherremark = otherremark;
    }


    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isEuser() {
        return isEuser;
    }

    public void setEuser(boolean euser) {
        isEuser = euser;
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

    /**
     * An unset state reads as 0, which is outside the listed codes 1 to 3.
     */
    private int state;//1执行已提交 2重新再评 3执行未提交

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This is a public string with no numeric validation, like the rating fields.
     */
    public String progress;//完成进度

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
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

    /**
     * Defaults to false until setCanEdit is called.
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    private int ctype;
    private int stype;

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

    @Override
    public int getItemType() {
        // Every instance reports 100, the same value SubmitProcesBean returns, so an adapter
        // holding both treats them as one item type.
        return 100;
    }
}
