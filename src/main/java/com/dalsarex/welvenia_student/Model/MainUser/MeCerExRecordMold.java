/*
 * Record of four strings, cname, sname, ename and time, with getters only and no explicit
 * constructor; all default to null, and toString prints them in that order, each in quotes.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class MeCerExRecordMold implements Serializable
{
    private String cname;
    private String sname;
    private String ename;
    private String time;

    @Override
    public String toString()
    {
        return "MeCerExRecordMold{" +
         "cname='" + cname + '\'' +
         ", sname='" + sname + '\'' +
         ", ename='" + ename + '\'' +
         ", time='" + time + '\'' +
         '}';
    }

    public String getCname()
    {
        return cname;
    }

    public String getSname()
    {
        return sname;
    }

    public String getEname()
    {
        return ename;
    }

    public String getTime()
    {
        return time;
    }
}
