/*
 * Holder for two week-range strings, built only through its two-argument constructor and mutable
 * afterwards; unlike the response types it does not extend BaseData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

public class SomWeekData {

    String sid;//本周开始结束时间
    String sid2;//上周开始结束时间


    public SomWeekData(String sid, String sid2) {
        this.sid = sid;
        this.sid2 = sid2;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid2() {
        return sid2;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }


}
