/*
 * Holds the chkdata part of ExHandleDetailDataBean as plain data: rulename, message and remark, a
 * list of image strings, three score strings, a userlist of StuExUserBean rows and a result list
 * of ExHandleBean rows. Being Serializable, the whole tree can travel in a Bundle or Intent extra,
 * provided the lists it is given are serializable too.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.util.List;

import java.io.Serializable;

public class ChkdataBean implements Serializable {
    private String rulename;
    private String message;
    private String remark;
    private List<String> imglist;
    /**
     * All three scores are kept as strings, so any arithmetic on them needs parsing first, with
     * null or non-numeric text handled there.
     */
    private String classscore;
    private String studentscore;
    private String dormscore;
    /**
     * Getters return the stored list itself, so a caller's changes show up in this bean; each list
     * stays null until set.
     */
    private List<StuExUserBean> userlist;
    private List<ExHandleBean> result;

    public String getRulename() {
        return rulename;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }

    public String getClassscore() {
        return classscore;
    }

    public void setClassscore(String classscore) {
        this.classscore = classscore;
    }

    public String getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(String studentscore) {
        this.studentscore = studentscore;
    }

    public String getDormscore() {
        return dormscore;
    }

    public void setDormscore(String dormscore) {
        this.dormscore = dormscore;
    }

    public List<StuExUserBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<StuExUserBean> userlist) {
        this.userlist = userlist;
    }

    public List<ExHandleBean> getResult() {
        return result;
    }

    public void setResult(List<ExHandleBean> result) {
        this.result = result;
    }
}
