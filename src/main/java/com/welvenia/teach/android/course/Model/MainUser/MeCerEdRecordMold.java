/*
 * Serializable record entry holding a name, an sname and start and end dates kept as strings like
 * "2019-01-01", with getters only.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class MeCerEdRecordMold implements Serializable
{


    /**
     * name : 第一个证书
     * sname : kl
     * starttime : 2019-01-01
     * endtime : 2019-01-01
     */

    private String name;
    /**
     * sname may be short free text, such as the sample value, and nothing validates it.
     */
    private String sname;
    /**
     * Both dates are plain strings, so any ordering or duration has to be computed after parsing
     * them elsewhere.
     */
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        // Null fields print as 'null' inside quotes rather than causing an error.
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
