/*
 * Serializable record holding one person's entry: name, time, image, an int state, a message, two
 * int flags, several free-text sections, attached files, and lists of child entries and users. It
 * performs no checks or conversions; every getter returns exactly what was last set, and every
 * setter only stores its argument. Java serialization of a TrialData succeeds only if each list it
 * holds, and each element in those lists, is serializable as well. The nested Files type gives
 * each attachment a filename and an sname.
 */
package com.welvenia.homeschool.mvp.old.bean;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;

import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ChildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

public class TrialData implements Serializable {

    private String realname;
    private String time;
    private String img;
    /**
     * The int fields state, auditButton and recallButton hold whatever number they were given and
     * read as 0 until set; this class attaches no meaning to particular values.
     */
    private int state;
    private String message;
    private int auditButton;
    private int recallButton;
    /**
     * The text sections from here through improve are plain strings with no length or content
     * rules, and each is null until set.
     */
    private String postunderstand;//对岗位职责的理解

    private String descript;//个人简介
    private String personswot;//个人swot
    private String jobswot;//岗位swot
    private String suggest;//改善建议
    private String plan;//学习计划
    private String improve;//改善方案
    /**
     * Each list field is null until its setter runs, so readers must handle null as well as an
     * empty list.
     */
    private List<TrialData.Files> files;

    /**
     * childs uses the same ChildBean element type as the three message lists below, so the field
     * chosen, not the element type, tells the lists apart.
     */
    private List<ChildBean> childs;

    /**
     * Approval users are kept separate from the copied users in crusers, and each list has its own
     * accessor pair.
     */
    private List<ApprovalUserBean> users;

    //抄送人
    private List<CrUserBean> crusers;

    //拒绝理由
    private List<ChildBean> outMessage;
    //通过理由
    private List<ChildBean> inMessage;
    //撤销评论
    private List<ChildBean> remarkMessage;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAuditButton() {
        return auditButton;
    }

    public void setAuditButton(int auditButton) {
        this.auditButton = auditButton;
    }

    public int getRecallButton() {
        return recallButton;
    }

    public void setRecallButton(int recallButton) {
        this.recallButton = recallButton;
    }

    public String getPostunderstand() {
        return postunderstand;
    }

    public void setPostunderstand(String postunderstand) {
        this.postunderstand = postunderstand;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getPersonswot() {
        return personswot;
    }

    public void setPersonswot(String personswot) {
        this.personswot = personswot;
    }

    public String getJobswot() {
        return jobswot;
    }

    public void setJobswot(String jobswot) {
        this.jobswot = jobswot;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getImprove() {
        return improve;
    }

    public void setImprove(String improve) {
        this.improve = improve;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's files.
     */
    public List<TrialData.Files> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setFiles(List<TrialData.Files> files) {
        this.files = files;
    }

    /**
     * Like the other list getters, returns the live list or null.
     */
    public List<ChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildBean> childs) {
        this.childs = childs;
    }

    public List<ApprovalUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ApprovalUserBean> users) {
        this.users = users;
    }

    public List<CrUserBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrUserBean> crusers) {
        this.crusers = crusers;
    }

    public List<ChildBean> getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(List<ChildBean> outMessage) {
        this.outMessage = outMessage;
    }

    public List<ChildBean> getInMessage() {
        return inMessage;
    }

    public void setInMessage(List<ChildBean> inMessage) {
        this.inMessage = inMessage;
    }

    public List<ChildBean> getRemarkMessage() {
        return remarkMessage;
    }

    public void setRemarkMessage(List<ChildBean> remarkMessage) {
        this.remarkMessage = remarkMessage;
    }

    /**
     * Static nested holder for one attachment. It needs no outer TrialData instance and is
     * serializable on its own.
     */
    public static class Files implements Serializable {

        private String filename;
        /**
         * sname is stored next to filename with no link between the two; either can be set without
         * the other.
         */
        private String sname;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

    }

}
