/*
 * Serializable student entry that other code can read through LookAll. img() and headimage() both
 * return the img field, username() returns realname, and pname(), mname() and cname() return their
 * fields. The plain getters return the same values. No field is assigned anywhere in this class.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import com.welvenia.teach.android.teachmanage.mvp.MainTool.Linterface.LookAll;

import java.io.Serializable;

public class ParticularsStudentsData implements Serializable, LookAll {

    private String img;

    public String getImg() {
        return img;
    }

    private String realname;

    public String getRealname() {
        return realname;
    }

    private String cname;

    public String getCname() {
        return cname;
    }

    private String mname;

    public String getMname() {
        return mname;
    }

    private String pname;
    /**
     * userid is reachable only through getUserid; LookAll does not expose it.
     */
    private String userid;

    public String getPname() {
        return pname;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public String img() {
        return img;
    }

    /**
     * Returns the same img value as img(), so both LookAll accessors always agree.
     */
    @Override
    public String headimage() {
        return img;
    }

    /**
     * LookAll's username is realname here.
     */
    @Override
    public String username() {
        return realname;
    }

    @Override
    public String pname() {
        return pname;
    }

    @Override
    public String mname() {
        return mname;
    }

    @Override
    public String cname() {
        return cname;
    }
}
