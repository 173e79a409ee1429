/*
 * Holds a student's display strings and two independent booleans, check and ischeck; uid has a
 * getter only.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class StudentMsg implements Serializable {
    /**
     * No setter exists, so this field is null on a fresh instance and keeps whatever value the
     * object was filled with.
     */
    private String uid;
    private String realname;
    private String cname;
    private String mname;
    /**
     * Read by both isCheck() and ischeck(); ischeck() returns this field, not the ischeck field
     * below.
     */
    private boolean check;
    private String img;
    /**
     * Only isIscheck() reads this field and only setIscheck() writes it; setCheck leaves it
     * unchanged.
     */
    private boolean ischeck;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean ischeck() {
        return check;
    }

    public String getUid() {
        return uid;
    }
}
