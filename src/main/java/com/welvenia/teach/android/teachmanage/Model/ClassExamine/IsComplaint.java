/*
 * Serializable holder with the strings type, realname, phone, pname and img, a boolean add, and
 * the strings userid and pid. userid and pid have getters only and are not assigned in this class.
 * There is also a public String field named isAdd.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class IsComplaint implements Serializable {
    private String type;
    private String realname;
    private String phone;
    private String pname;
    private String img;
    /**
     * add reads false until setAdd is called.
     */
    private boolean add;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * This method reads the boolean add and has nothing to do with the String field named isAdd
     * below.
     */
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    private String userid;

    public String getUserid() {
        return userid;
    }

    private String pid;

    public String getPid() {
        return pid;
    }

    /**
     * This public String is separate from the boolean add. setAdd never changes it, and it reads
     * null unless it is assigned directly.
     */
    public String isAdd;
}
