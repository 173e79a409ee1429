/*
 * Plain Serializable holder of a userimg and uname string pair, the row type of ChkdataBean's
 * userlist; either may be null.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class StuExUserBean implements Serializable {
    private String userimg;
    private String uname;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
