/*
 * A serializable record of four strings with getters only. No setter or constructor assigns them,
 * so they are filled by reflection or deserialization.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class MeCerExRecordMold implements Serializable {
    private String cname;
    private String sname;
    private String ename;
    /**
     * Kept as plain text, and this class never checks its format.
     */
    private String time;

    @Override
    public String toString() {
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
