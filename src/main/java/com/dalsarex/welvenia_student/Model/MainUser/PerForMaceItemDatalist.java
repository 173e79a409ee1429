/*
 * Holds one person's evaluation entry, ids, names, an evaluation, an image and a phone, all
 * Strings stored through get/set pairs with no checks.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class PerForMaceItemDatalist implements Serializable {
    /**
     * pid, userid, pname and evaluation match fields of SubmitPerForMaceItemData, which lacks img,
     * realname and phone but adds type, so copying between the two must map fields one by one.
     */
    private String pid;
    private String userid;
    private String pname;
    /**
     * evaluation is free text here; nothing limits its values.
     */
    private String evaluation;
    private String img;
    private String realname;
    private String phone;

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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
