/*
 * Holds the detail of one payment item: ids, names, fee state and type, term, permission and
 * display flags, an image value, and three lists of SpstBean entries. Each private field has a
 * getter and setter, and nothing is copied. The lists the getters return are therefore the same
 * objects the setters stored, and changes made to them show up in this bean. The int flags read as
 * 0 when unset, which for authtype and display is the 0 case named in their comments.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailBean implements Serializable {

    private String paid;   /*	id*/
    private String cid; /*班级id*/
    private String sname;/*姓名*/
    private String cname;/*班级名称*/
    private String pname;/*缴费名称*/
    /**
     * feestate and feestype are plain ints with no range check, so any value is stored as given.
     */
    private int feestate; /*缴费状态*/
    private int feestype; /*缴费类型*/
    private String termid; /*学期id*/
    /**
     * A plain int, so values beyond those listed in the comment are stored without a check.
     */
    private int authtype; /*权限 0,只有学生，1，有家长， 2，有老师，有家长  ...*/
    private int display; /*老师和家长标识 0,默认 1,老师 2，家长*/
    private String userimg; /*家长 孩子 头像*/
    private List<SpstBean> families;/* "userinfos": 家长信息*/
    private List<SpstBean> childs; /*	孩子*/
    /**
     * Each of the three lists stays null until its setter is called, so check for null before
     * iterating.
     */
    private List<SpstBean> closeList; /*	关闭人列表*/

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public int getFeestate() {
        return feestate;
    }

    public void setFeestate(int feestate) {
        this.feestate = feestate;
    }

    public int getFeestype() {
        return feestype;
    }

    public void setFeestype(int feestype) {
        this.feestype = feestype;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<SpstBean> getFamilies() {
        return families;
    }

    public void setFamilies(List<SpstBean> families) {
        this.families = families;
    }

    public List<SpstBean> getCloseList() {
        return closeList;
    }

    public void setCloseList(List<SpstBean> closeList) {
        this.closeList = closeList;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public int getAuthtype() {
        return authtype;
    }

    public void setAuthtype(int authtype) {
        this.authtype = authtype;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }
}
