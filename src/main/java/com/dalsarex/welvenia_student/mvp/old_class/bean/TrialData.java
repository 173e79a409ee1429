/*
 * Serializable detail record with img, realname and time strings, an int state, a message, and the
 * int flags auditButton and recallButton. It also holds several free-text sections and lists of
 * files, children, ApprovalUserBean users, CrUserBean entries and three ChildBean message lists.
 * Each member has a plain getter and setter that neither copies nor checks, so lists are shared
 * with the caller and may be null until set. Serializing an instance also serializes every list
 * element, so each element type must itself be Serializable.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildBean;

import java.io.Serializable;
import java.util.List;

public class TrialData implements Serializable {

    private String img;
    private String realname;
    private String time;
    /**
     * Primitive int, so it reads 0 when the source never set it, not null.
     */
    private int state;
    private String message;
    /**
     * Both button flags are plain ints and read 0 when never set.
     */
    private int auditButton;
    private int recallButton;
    private String postunderstand;
    private String descript;
    private String personswot;
    private String jobswot;
    private String suggest;
    private String plan;
    private String improve;
    /**
     * Uses the nested Files class declared at the end of this class, not FinalceDetailBean.Files.
     * The two are separate types, so a list of one cannot be assigned to a field of the other.
     */
    private List<Files> files;
    private List<ChildBean> childs;
    /**
     * Same bean type that ApprovalAdapter binds, so this list can be handed to its constructor or
     * to setDataList.
     */
    private List<ApprovalUserBean> users;
    /**
     * CrUserBean is neither imported nor qualified, so it resolves to the class in this same
     * package.
     */
    private List<CrUserBean> crusers;
    /**
     * The three message lists share the ChildBean type with childs, so the same row code can
     * render any of them.
     */
    private List<ChildBean> outMessage;
    private List<ChildBean> inMessage;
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

    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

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
     * Static nested class, so it can be created without a TrialData instance. It is Serializable
     * so it travels inside a serialized TrialData.
     */
    public static class Files implements Serializable {

        private String filename;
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
