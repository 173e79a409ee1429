/*
 * Serializable holder of two strings, gn and gid, each exposed through a plain getter and setter
 * with no checks or defaults.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import java.io.Serializable;

public class GradeBean implements Serializable {

    private String gn;
    private String gid;

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
