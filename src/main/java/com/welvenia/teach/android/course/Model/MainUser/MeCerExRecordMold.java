/*
 * Serializable competition entry holding a name, an sname that may be empty, an ename and a year
 * string, with getters only.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class MeCerExRecordMold implements Serializable
{


    /**
     * cname : 第一个比赛
     * sname :
     * ename : 公益比赛
     * time : 2019
     */

    private String cname;
    /**
     * sname can be an empty string, as the sample shows, and stays so.
     */
    private String sname;
    private String ename;
    /**
     * time is a year kept as text, such as "2019", with no numeric check.
     */
    private String time;

    @Override
    public String toString() {
        // Null fields show as 'null' in quotes, so the method never throws on unset data.
        return "MeCerExRecordMold{" +
                "cname='" + cname + '\'' +
                ", sname='" + sname + '\'' +
                ", ename='" + ename + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getCname() {
        return cname;
    }

    public String getSname() {
        return sname;
    }

    public String getEname() {
        return ename;
    }

    public String getTime() {
        return time;
    }
}
