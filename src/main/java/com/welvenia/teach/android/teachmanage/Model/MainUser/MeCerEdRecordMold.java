/*
 * A serializable record of four strings with getters only. Its fields can only be filled by
 * reflection or deserialization.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class MeCerEdRecordMold implements Serializable {
    //学校名称
    private String name;
    private String sname;
    //开始时间
    private String starttime;
    //结束时间
    private String endtime;

    /**
     * Fields are printed in declaration order, each quoted, and starttime and endtime are printed
     * exactly as stored, with no parsing.
     */
    @Override
    public String toString() {
        return "MeCerEdRecordMold{" +
                "name='" + name + '\'' +
                ", sname='" + sname + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getSname() {
        return sname;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
