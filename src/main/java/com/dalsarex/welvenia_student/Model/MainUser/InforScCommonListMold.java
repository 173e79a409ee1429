/*
 * Row of four strings, sname, dname, starttime and endtime, with getters only; the no-argument
 * constructor leaves all of them null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class InforScCommonListMold implements Serializable
{
    private String sname;
    private String dname;
    private String starttime;
    private String endtime;
    public InforScCommonListMold() {
        super();
    }
    @Override
    public String toString()
    {
        // The printed label is InforScSchoolCadreListMold, not this class's name, so log output
        // carries that prefix.
        return "InforScSchoolCadreListMold{" +
         "sname='" + sname + '\'' +
         ", dname='" + dname + '\'' +
         ", starttime='" + starttime + '\'' +
         ", endtime='" + endtime + '\'' +
         '}';
    }

    public String getSname()
    {
        return sname;
    }

    public String getDname()
    {
        return dname;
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
