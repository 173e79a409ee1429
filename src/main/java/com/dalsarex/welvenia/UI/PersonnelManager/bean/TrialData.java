/*
 * Holds the detail of one record: the same header fields and six lists that PostDetailData has,
 * plus a block of assessment texts, a stored filename and sname. Every field is private with a
 * plain getter and setter, so unset strings and lists are null and unset ints are 0.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import com.dalsarex.welvenia.UI.FinancialManager.bean.ApprovalUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ChildBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

public class TrialData implements Serializable {
    /**
     * This class and PostDetailData repeat these fields without a shared base class, so a change
     * made to one is not reflected in the other.
     */
    private String realname;
    private String time;
    private String img;
    private int state;
    private String message;
    /**
     * Int flags with no meaning assigned in this class, and unset reads as 0.
     */
    private int auditButton;
    private int recallButton;

    /**
     * The same value is called understand in SubTestEmplog and SubHire, so values are not matched
     * by name between this class and those.
     */
    private String postunderstand;//		员工对于岗位的理解
    //试用总结
    private String descript;//			工作完成情况
    private String personswot;//			个人成长评估
    private String jobswot;//			工作状态
    private String suggest;//			同事反馈
    private String plan;//			发展建议
    private String improve;//			后续改进计划
    /**
     * A single String, and this class neither splits nor joins it.
     */
    private String filename;//		存储路径
    private String sname ;


    /**
     * The getters return the stored lists themselves, so a caller editing one changes this object.
     * A null list stays null until its setter runs.
     */
    private List<ChildBean> childs;
    /**
     * Serializing this object serializes these lists too, which succeeds only when their elements
     * are serializable.
     */
    private List<ApprovalUserBean> users;
    private List<CrUserBean> crusers;
    /**
     * outMessage, inMessage and remarkMessage share the ChildBean element type with childs, so the
     * type alone does not say which step group an entry belongs to.
     */
    private List<ChildBean> outMessage; //流程步骤（发起人，审批人，抄送人）
    private List<ChildBean> inMessage; //流程步骤 （发送成功，已接受，审核通过）
    private List<ChildBean> remarkMessage; //流程步骤（备注）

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

    /**
     * State is kept as a raw int, and reading it before setState gives 0.
     */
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
}
