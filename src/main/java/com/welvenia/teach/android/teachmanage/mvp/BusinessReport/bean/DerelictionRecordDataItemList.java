/*
 * Holds five read-only strings (sid, sname, savtar, pid and s), each exposed through a getter with
 * no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class DerelictionRecordDataItemList implements Serializable {
    private String sid;
    private String sname;
    private String savtar;
    private String pid;
    private String s;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getSavtar() {
        return savtar;
    }

    public String getPid() {
        return pid;
    }

    public String getS() {
        return s;
    }
}
