/*
 * Holds one post-change record as public fields with plain accessors. It carries a message, a
 * time, a realname and an integer type, then pre and af pairs of IDs, names, levels and level
 * types. It also carries isSelect, a UI flag that ChangePostAdp rewrites on every row draw.
 * Because that flag is part of the object's state, its value travels with the object when it is
 * serialized.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import java.io.Serializable;

public class TestHireRecord implements Serializable {
    /**
     * message, time and realname have no accessor-side checks, and unset values stay null.
     */
    public String message;
    public String time;
    public String realname;
    /**
     * Unset means 0, and this class assigns no meaning to particular values.
     */
    public int applytype;   //申请类型
    public String prepostid;    //原岗位ID
    public String prename;      //原岗位名称

    public String afpostid;     //新岗位ID
    public String afpname;      //新岗位名称
    /**
     * No field in this class sets it. ChangePostAdp sets it true only for the row at its selected
     * index and false for every other drawn row.
     */
    public boolean isSelect;//是否选中的岗位
    public String predid;       //原部门ID
    public String predname;     //原部门名称
    public String afdid;        //新部门ID
    public String afdname;      //新部门名称

    /**
     * Leader fields come in ID and name pairs that are set independently, so one can be filled
     * while the other stays null.
     */
    public String prelid;   //原直属领导ID
    public String prelname; //原直属领导名称
    public String aflid;    //新直属领导ID
    public String aflname;  //新直属领导名称
    /**
     * Levels and level types are separate Strings for each side, and nothing ties a level to its
     * type.
     */
    public String prelevel; //原岗位级别
    public String aflevel;  //新岗位级别

    public String preleveltype; //原级别类型
    public String afleveltype;  //新级别类型

    public String getPrepostid() {
        return prepostid;
    }

    public void setPrepostid(String prepostid) {
        this.prepostid = prepostid;
    }

    /**
     * ChangePostAdp joins prename and afpname into its row label, so a null in either shows there
     * as the text null.
     */
    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public String getAfpostid() {
        return afpostid;
    }

    public void setAfpostid(String afpostid) {
        this.afpostid = afpostid;
    }

    public String getAfpname() {
        return afpname;
    }

    public void setAfpname(String afpname) {
        this.afpname = afpname;
    }

    /**
     * Named as a boolean property, where isSelect reads the field and setSelect writes it, which
     * is what ChangePostAdp calls.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPredid() {
        return predid;
    }

    public void setPredid(String predid) {
        this.predid = predid;
    }

    public String getPredname() {
        return predname;
    }

    public void setPredname(String predname) {
        this.predname = predname;
    }

    public String getAfdid() {
        return afdid;
    }

    public void setAfdid(String afdid) {
        this.afdid = afdid;
    }

    public String getAfdname() {
        return afdname;
    }

    public void setAfdname(String afdname) {
        this.afdname = afdname;
    }

    public String getPrelid() {
        return prelid;
    }

    public void setPrelid(String prelid) {
        this.prelid = prelid;
    }

    public String getPrelname() {
        return prelname;
    }

    public void setPrelname(String prelname) {
        this.prelname = prelname;
    }

    public String getAflid() {
        return aflid;
    }

    public void setAflid(String aflid) {
        this.aflid = aflid;
    }

    public String getAflname() {
        return aflname;
    }

    public void setAflname(String aflname) {
        this.aflname = aflname;
    }

    public String getPrelevel() {
        return prelevel;
    }

    public void setPrelevel(String prelevel) {
        this.prelevel = prelevel;
    }

    public String getAflevel() {
        return aflevel;
    }

    public void setAflevel(String aflevel) {
        this.aflevel = aflevel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getApplytype() {
        return applytype;
    }

    public void setApplytype(int applytype) {
        this.applytype = applytype;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPreleveltype() {
        return preleveltype;
    }

    public void setPreleveltype(String preleveltype) {
        this.preleveltype = preleveltype;
    }

    public String getAfleveltype() {
        return afleveltype;
    }

    public void setAfleveltype(String afleveltype) {
        this.afleveltype = afleveltype;
    }
}
