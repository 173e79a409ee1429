/*
 * Holds one review record. It has free-text review sections, attached files, approver and copy-to
 * user lists, four lists of ChildBean review entries, and display state: avatar, status and which
 * action buttons to show. All fields are private and reached through paired getters and setters.
 * These store and return list references as given, with no copying, so a caller that mutates a
 * returned list changes this object. Files implements Serializable because Java serialization
 * requires that of every object reachable from a serialized TrialData.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared. Changing the field set alters the derived value and breaks
 * reading instances that were serialized earlier.
 */
public class TrialData implements Serializable {
    private String realname; //  姓名
    private String postunderstand;//  	岗位理解
    private String descript;// 岗位描述
    private String personswot;// 个人swot
    private String jobswot;//  岗位融合度swot
    private String suggest;//  	考教部意见
    private String plan;// 岗位计划
    private String improve;// 岗位提升
    /**
     * Null until setFiles is called. Nothing here substitutes an empty list, so code that iterates
     * it has to handle null.
     */
    private List<Files> files;

    private List<ApprovalUserBean> users;// 审批人
    private List<CrUserBean> crusers;//抄送人
    /**
     * outMessage, inMessage, remarkMessage and childs all hold ChildBean entries. Only the field a
     * list sits in tells which kind of record it is, so passing a list to the wrong setter mixes
     * the kinds without any error.
     */
    private List<ChildBean> outMessage;//审核记录  呼出记录
    private List<ChildBean> inMessage;//审核记录 呼入记录
    private List<ChildBean> remarkMessage;//审核记录 备注
    private List<ChildBean> childs;//审核记录


    //自己负责的字段
    private String time; //  记录时间
    private String img;// 头像
    /**
     * Primitive int, so a state that was never set reads as 0, which matches none of the three
     * listed codes.
     */
    private int state;// 状态 1是完成，2进行中，3未发起
    private String message;// 描述
    /**
     * Both button flags use 1 for yes and 2 for no. A plain nonzero test would treat 2 (no) as
     * showing the button; only a comparison with 1 gives the right answer, and an unset flag reads
     * as 0.
     */
    private int auditButton;//是否有审核按钮  1是 2否
    private int recallButton;//是否有撤回按钮 1是 2否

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
     * A static nested class, so a Files instance needs no enclosing TrialData and can be created
     * and serialized on its own.
     */
    public static class Files implements Serializable {
        private String filename;//文件名称
        private String sname;//文件路径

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
