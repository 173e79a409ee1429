/*
 * Read-only row of two names and a start and end time, all kept as strings; no code here assigns
 * them, so getters return null until filled.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 校级干部校级部门的公用
 */
public class InforScCommonListMold implements Serializable{

    private String sname;
    private String dname;
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        // The printed label reads InforScSchoolCadreListMold rather than this class's name, so
        // search logs for that text.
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
