/*
 * Read-only record of one society member, with img, sn, stid, pname, cname and stime all kept as
 * strings. There are no setters or constructor, so the fields are only filled reflectively, as by
 * parsing.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;

/**
 * 社团的一位成员。
 */
public class MembersBean implements Serializable {

    private String img;
    private String sn;
    private String stid;
    private String pname;
    private String cname;
    private String stime;

    public String getImg() {
        return img;
    }

    public String getSn() {
        return sn;
    }

    public String getStid() {
        return stid;
    }

    public String getPname() {
        return pname;
    }

    public String getCname() {
        return cname;
    }

    public String getStime() {
        return stime;
    }
}
