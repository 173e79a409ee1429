/*
 * Exposes a student's fields read-only: there are no setters, so every value comes from how the
 * instance was filled, and a fresh instance returns null from every accessor.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.dalsarex.welvenia_student.mvp.main_tool.Linterface.LookAll;

import java.io.Serializable;

/**
 * A student named on a record; through LookAll the "look all" list shows avatar, name and class or
 * major.
 */
public class ParticularsStudentsData implements LookAll, Serializable {
    private String pname;
    private String userid;
    private String img;
    private String realname;
    private String cname;
    private String mname;


    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getCname() {
        return cname;
    }

    public String getMname() {
        return mname;
    }

    @Override
    public String pname() {
        return pname;
    }

    @Override
    public String cname() {
        return cname;
    }

    @Override
    public String mname() {
        return mname;
    }

    @Override
    public String img() {
        return img;
    }

    /**
     * Returns img, the same value as img() and getImg(), so both LookAll avatar methods always
     * agree.
     */
    @Override
    public String headimage() {
        return img;
    }

    /**
     * Maps the LookAll user name onto realname; pname is a separate field reachable only through
     * pname().
     */
    @Override
    public String username() {
        return realname;
    }

    public String getUserid() {
        return userid;
    }
}
