/*
 * Holds one person's image, real name, post, phone, class and major names, and serves them through
 * LookAll. Each LookAll method returns its field as stored, with no fallback when it is null.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import com.dalsarex.welvenia_student.mvp.main_tool.Linterface.LookAll;

import java.io.Serializable;

/**
 * A person named on a report or complaint (reviewer, student or copy recipient). Through LookAll
 * the "look all" list shows the avatar, the name and the class, major or post.
 */
public class AttReportInfoReviewerMolddatas implements LookAll, Serializable {
    private String img;
    private String realname;
    private String pname;
    /**
     * phone is read only through getPhone; no LookAll method returns it.
     */
    private String phone;
    private String cname;
    private String mname;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    @Override
    public String pname() {
        return pname;
    }

    @Override
    public String cname() {
        return cname;
    }

    @Override
    public String mname() {
        return mname;
    }

    @Override
    public String img() {
        return img;
    }

    /**
     * headimage returns the same img field as img(), so setImg changes both results.
     */
    @Override
    public String headimage() {
        return img;
    }

    /**
     * username reads realname; there is no separate user name field.
     */
    @Override
    public String username() {
        return realname;
    }
}
