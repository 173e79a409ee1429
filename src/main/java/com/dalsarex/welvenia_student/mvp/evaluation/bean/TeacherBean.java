/*
 * Serializable record of one teacher: user id, name, image, dn and post names as strings, plus a
 * select flag that starts false. Unlike TeaBean it implements neither MultiItemEntity nor
 * ISelectable, so it is no multi-type list item, and its flag is read through isSelect rather than
 * getSelected.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Teacher entry of a search result.
 */
public class TeacherBean implements Serializable {
    private String userid;
    private String name;
    private String userimg;
    private String dn;
    private String postNames;
    private boolean select;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getPostNames() {
        return postNames;
    }

    public void setPostNames(String postNames) {
        this.postNames = postNames;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
