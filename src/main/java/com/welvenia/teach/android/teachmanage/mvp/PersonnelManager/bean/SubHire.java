/*
 * Carries the values of a submission as a Serializable bean. It holds post, department, level and
 * line fields with and without the af prefix, a turntime, an int applytype, free-text fields and a
 * list of attached Files entries. Every field is public and also has a plain getter and setter, so
 * both access paths share storage. Nothing is validated or converted.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import java.io.Serializable;
import java.util.List;

public class SubHire implements Serializable {

    /**
     * postid and afpostid, and each pre field with its af field, share a suffix and form pairs.
     */
    public String postid;//申请人的岗位id
    public String predepartid;//部门ID
    public String preplevel;//级别
    public String predline;//条线
    public String afpostid ;
    public String afdepartid ;
    public String afplevel ;
    public String afdline;
    /**
     * turntime and changetime are two separate String fields; nothing here ties one to the other
     * or checks their format.
     */
    public String turntime;

    /**
     * An int, so it reads 0 when never set.
     */
    public int applytype;  // 申请的类型

    public String changetime;
    /**
     * The seven fields from understand to improve take any String and are null until set.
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

    /**
     * Returns the list reference itself, which is null until setFiles or a direct write to files
     * gives it one.
     */
    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public List<Files> files;

    /**
     * Each attachment is a pair of Strings, fname and source. This nested type is distinct from
     * SubTestEmplog.Files even though the fields match, so a list of one can't be assigned to the
     * other.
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
