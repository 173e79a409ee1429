/*
 * One target of a check, read-only: its kid and sid, a float num, the strings sname, savtar and
 * type, and the fields e and s.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
public class CheckTargetBean implements Serializable {
    private int e;
    private int kid;
    /**
     * num is a float, so a fractional value such as 2.5 is kept rather than truncated.
     */
    private float num;
    private String s;
    private String savtar;
    private String sid;
    private String sname;
    private String type;

    public int getE() {
        return e;
    }

    public int getKid() {
        return kid;
    }

    public float getNum() {
        return num;
    }

    public String getS() {
        return s;
    }

    public String getSavtar() {
        return savtar;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getType() {
        return type;
    }
}
