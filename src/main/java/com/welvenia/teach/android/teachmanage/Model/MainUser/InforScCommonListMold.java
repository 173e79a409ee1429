/*
 * Holds one post record (sname, dname and start and end times) as four read-only Strings, which
 * are grouped into titled sections by InforScCommonListTotalMold.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

//    { sname:	如 校长
//          dname:  如 计算机
//        starttime:如 2017.10.15,
//        endtime:  如 2017.12.15
//    },

public class InforScCommonListMold implements Serializable {
    private String sname;
    private String dname;
    private String starttime;
    private String endtime;


    /**
     * The printed label is InforScSchoolCadreListMold rather than this class's name, which matters
     * when searching logs for these records.
     */
    @Override
    public String toString() {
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
