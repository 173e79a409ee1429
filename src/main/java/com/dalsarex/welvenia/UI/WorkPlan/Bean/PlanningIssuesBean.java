/*
 * Describes one question row of an evaluation form in a multi-item list, reported as view type
 * 100. It holds titles, a weight, the two users' posts and names, progress, self and other
 * ratings, state and type codes, a task id, and edit and role flags. Many fields mirror
 * PlanningDataBean, but nothing here converts between the two, so the code that fills a row must
 * copy each value across. Several fields are public and can be assigned directly, bypassing the
 * setters, which do no checks anyway.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 评定问题
 */
public class PlanningIssuesBean implements MultiItemEntity {

    /**
     * These are public fields, and the getters read the same storage, so a direct assignment is
     * visible through getTitle, getSecondTitle and getWeightPercent.
     */
    public String title;
    public String secondTitle;
    public String weightPercent;
    /**
     * Each of the four names declared on these two lines has its own accessor pair further down.
     */
    public String uPost,ePost;
    public String uName, eName;

    public String progress;//进度
    /**
     * Unset, ctype reads 0, which is the first code in the list beside it.
     */
    private int ctype;//主管：0、下属：1、本人：2、普通用户组（全校或部门）：3
    private String userid;
    private boolean isEuser;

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


    /**
     * Ratings are strings, as in PlanningDataBean, so parse them before arithmetic and allow for
     * null.
     */
    private String selfprogress, selfqulity, otherprogress, otherqulity;
    private String otherremark;
    /**
     * Four ints in one declaration, all 0 until set, so a row cannot tell a stored 0 from never
     * set.
     */
    private int stype, sstate, ostate, state;//state 数组下标 评分1  总结2

    public String getOtherremark() {
        return otherremark;
    }

    public void setOtherremark(String otherremark) {
        this.otherremark = otherremark;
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


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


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
     * These fields are declared after their accessors, which Java allows. Being public, they can
     * be assigned without going through setTaskid or setSelfTask.
     */
    public boolean isSelfTask;
    public String taskid;

    /**
     * canEdit reads false until setCanEdit runs.
     */
    private boolean canEdit;


    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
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
     * Returns 100, the same number SubmitProcesBean returns, so a multi-item adapter given both
     * maps them to one layout.
     */
    @Override
    public int getItemType() {
        return 100;
    }


}
