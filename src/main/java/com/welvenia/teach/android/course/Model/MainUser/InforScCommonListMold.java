/*
 * Serializable entry for one held position, keeping its two name strings and start and end dates
 * as strings like "2019-01-01", with getters only.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class InforScCommonListMold implements Serializable
{


    /**
     * sname : 第一个任职
     * dname : 是的发生发
     * starttime : 2019-01-01
     * endtime : 2019-01-01
     */

    private String sname;
    /**
     * dname is stored as received, and no link between it and sname is checked.
     */
    private String dname;
    /**
     * Dates stay strings, so ordering or comparing them requires parsing outside this class.
     */
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        // The printed label is InforScSchoolCadreListMold, not the class name, so log searches
        // must use that label.
        return "InforScSchoolCadreListMold{" +
                "sname='" + sname + '\'' +
                ", dname='" + dname + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public String getSname() {
        return sname;
    }

    public String getDname() {
        return dname;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
