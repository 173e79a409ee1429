/*
 * Carries the values of a submission as a Serializable bean: the applicant's post, department and
 * level, entertime and turntime strings, seven free-text fields and a list of Files attachments.
 * The text and Files parts match SubHire's, but this class has its own post fields and no
 * applytype or pre and af pairs. Fields are public and also reachable through plain getters and
 * setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import java.io.Serializable;
import java.util.List;

public class SubTestEmplog implements Serializable {

    public String postid;//申请人的岗位id
    public String entertime;
    public String departid;
    public String postlevel;
    /**
     * Held as a String with no format check; entertime above is handled the same way.
     */
    public String turntime;
    /**
     * Each of these seven fields stays null until set and accepts any String.
     */
    public String understand;
    public String descript;
    public String personswot;
    public String jobswot;
    public String suggest;
    public String plan;
    public String improve;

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

    /**
     * Returns the stored list directly; it is null until setFiles or a write to files assigns one.
     */
    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public List<Files> files;

    /**
     * A separate nested type from SubHire.Files despite having the same fname and source fields,
     * so the two lists are not interchangeable without copying.
     */
    public static class Files implements Serializable{
        public String fname;
        public String source;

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
}
