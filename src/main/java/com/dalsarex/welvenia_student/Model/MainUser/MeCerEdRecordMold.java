/*
 * Record of four strings, name, sname, starttime and endtime, with getters only and no explicit
 * constructor, so each stays null unless set outside these methods. Nothing here checks that
 * starttime comes before endtime, or parses either one as a date.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class MeCerEdRecordMold implements Serializable
{
    private String name;
    private String sname;
    private String starttime;
    private String endtime;

    @Override
    public String toString()
    {
        return "MeCerEdRecordMold{" +
         "name='" + name + '\'' +
         ", sname='" + sname + '\'' +
         ", starttime='" + starttime + '\'' +
         ", endtime='" + endtime + '\'' +
         '}';
    }

    public String getName()
    {
        return name;
    }

    public String getSname()
    {
        return sname;
    }

    public String getStarttime()
    {
        return starttime;
    }

    public String getEndtime()
    {
        return endtime;
    }
}
