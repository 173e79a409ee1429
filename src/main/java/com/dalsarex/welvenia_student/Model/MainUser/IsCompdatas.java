/*
 * Holds pid, pname and userid as Strings through get/set pairs; the same three fields also appear
 * in PerForMaceItemDatalist and SubmitPerForMaceItemData.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class IsCompdatas implements Serializable {
    private String pid;
    private String pname;
    private String userid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
