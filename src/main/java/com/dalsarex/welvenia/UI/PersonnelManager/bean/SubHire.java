/*
 * Carries the values for one submission in public fields with plain getters and setters, and
 * validates nothing. It combines pre and af pairs like predepartid and afdepartid with turntime
 * and changetime and an integer applytype. It also holds the seven String fields from understand
 * to improve, a source, and the fname string.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import java.io.Serializable;

//聘用 申请
public class SubHire implements Serializable {

    public String postid;
    public String predepartid;
    public String preplevel;
    public String predline;
    public String afpostid;
    public String afdepartid;
    public String afplevel;
    public String afdline;

    /**
     * turntime and changetime are separate Strings, and nothing here keeps them equal or orders
     * them.
     */
    public String turntime;
    /**
     * Left at 0 unless set, and this class attaches no meaning to its values.
     */
    public int applytype;  //申请类型
    public String changetime;   //转正时间
    /**
     * From understand down to fname, the field names match those in SubTestEmplog. The two classes
     * share no base type, so a field added to one does not appear in the other.
     */
    public String understand;   //岗位理解
    public String descript;
    public String personswot;
    public String jobswot;
    public String suggest;
    public String plan;
    public String improve;
    /**
     * Stored as given like every other field, so an unset source is null.
     */
    public String source;   //简历来源
    /**
     * This class stores the joined string as given and never splits it.
     */
    public String fname; //附件列表  多个附件用,分隔

    /**
     * Accessors only read or write the matching public field, so direct field writes and setter
     * calls are interchangeable.
     */
    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getPredepartid() {
        return predepartid;
    }

    public void setPredepartid(String predepartid) {
        this.predepartid = predepartid;
    }

    public String getPreplevel() {
        return preplevel;
    }

    public void setPreplevel(String preplevel) {
        this.preplevel = preplevel;
    }

    public String getPredline() {
        return predline;
    }

    public void setPredline(String predline) {
        this.predline = predline;
    }

    public String getAfpostid() {
        return afpostid;
    }

    public void setAfpostid(String afpostid) {
        this.afpostid = afpostid;
    }

    public String getAfdepartid() {
        return afdepartid;
    }

    public void setAfdepartid(String afdepartid) {
        this.afdepartid = afdepartid;
    }

    public String getAfplevel() {
        return afplevel;
    }

    public void setAfplevel(String afplevel) {
        this.afplevel = afplevel;
    }

    public String getAfdline() {
        return afdline;
    }

    public void setAfdline(String afdline) {
        this.afdline = afdline;
    }

    public String getTurntime() {
        return turntime;
    }

    public void setTurntime(String turntime) {
        this.turntime = turntime;
    }

    public int getApplytype() {
        return applytype;
    }

    public void setApplytype(int applytype) {
        this.applytype = applytype;
    }

    public String getChangetime() {
        return changetime;
    }

    public void setChangetime(String changetime) {
        this.changetime = changetime;
    }

    public String getUnderstand() {
        return understand;
    }

    public void setUnderstand(String understand) {
        this.understand = understand;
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

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
