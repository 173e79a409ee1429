/*
 * Holds one student leader row of the evaluation list: head image, names, phone, the evaluation
 * text and star label, plus the pid and userid keys. It is Serializable, so a Bundle or Intent can
 * carry it, and getItemType makes a multi-type adapter lay it out as StuEvaLeaderAdapter's item
 * row.
 */
package com.dalsarex.welvenia_student.mvp.main_user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.StuEvaLeaderAdapter;

import java.io.Serializable;

/**
 * One student leader to evaluate (an item row of the list), with the stars given.
 */
public class StuLeaderValueBean implements MultiItemEntity, Serializable {
    private String img;
    private String realname;
    private String pname;
    private String phone;
    private String evaluation;
    private String starName;
    private String pid;
    private String userid;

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

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The type is fixed. Every instance reports TYPE_ITEM whatever its fields hold, so the adapter
     * can't switch layouts based on the data.
     */
    @Override
    public int getItemType() {
        return StuEvaLeaderAdapter.TYPE_ITEM;
    }
}
