/*
 * Carries one submission's values as fourteen public String fields with pass-through getters and
 * setters. Unlike SubHire, it holds a single postid, departid and postlevel instead of pre and af
 * pairs. It also holds entertime and turntime, the assessment texts, a source and fname.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import java.io.Serializable;

public class SubTestEmplog implements Serializable {


    /**
     * Every field is a String, so unset values are null rather than empty text, and no int flags
     * appear here.
     */
    public String postid;
    public String entertime;
    public String departid;
    public String postlevel;
    public String turntime;
    /**
     * This field is named understand here but postunderstand in TrialData, so a copy between the
     * two by field name skips this value. The same holds for fname against filename.
     */
    public String understand;
    public String descript;
    public String personswot;
    public String jobswot;
    public String suggest;
    public String plan;
    public String improve;
    public String source;
    /**
     * Stored as one String, and this class neither splits nor counts its entries.
     */
    public String fname;

    /**
     * Setters overwrite without checks, so calling one twice keeps only the last value.
     */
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

    public String getTurntime() {
        return turntime;
    }

    public void setTurntime(String turntime) {
        this.turntime = turntime;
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
