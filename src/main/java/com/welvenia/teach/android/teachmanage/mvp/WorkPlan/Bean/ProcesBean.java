/*
 * Read-only progress entry: tid, tname, timestr, num and pro, all strings with getters only; any
 * may be null and none is parsed here.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class ProcesBean implements Serializable {
    private String tid;

    public String getTid() {
        return tid;
    }
    private String tname;

    public String getTname() {
        return tname;
    }
    private String timestr;

    public String getTimestr() {
        return timestr;
    }
    private String num;

    public String getNum() {
        return num;
    }
    private String pro;

    public String getPro() {
        return pro;
    }
}
