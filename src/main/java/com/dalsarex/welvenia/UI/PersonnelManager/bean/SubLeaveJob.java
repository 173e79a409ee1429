/*
 * Carries one submission's values as nine public String fields, each paired with a getter and
 * setter that do nothing but read or write it.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import java.io.Serializable;

//离职申请
public class SubLeaveJob implements Serializable {

    public String postid;
    /**
     * Dates such as entertime and lastworktime are kept as text, and no format or order between
     * them is checked.
     */
    public String entertime;
    public String departid;
    public String postlevel;
    public String lastworktime;
    /**
     * rtype is a String here, unlike the int type codes in ScbTransfer and SubHire.
     */
    public String rtype;
    public String remark;
    /**
     * ruserid and rpostid are independent fields, so setting one does not fill or check the other.
     */
    public String ruserid;
    public String rpostid;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getEntertime() {
        return entertime;
    }

    public void setEntertime(String entertime) {
        this.entertime = entertime;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getPostlevel() {
        return postlevel;
    }

    public void setPostlevel(String postlevel) {
        this.postlevel = postlevel;
    }

    public String getLastworktime() {
        return lastworktime;
    }

    public void setLastworktime(String lastworktime) {
        this.lastworktime = lastworktime;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }
}
