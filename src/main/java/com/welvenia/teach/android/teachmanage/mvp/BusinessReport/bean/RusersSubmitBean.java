/*
 * One related-person entry for submission: a post id and a user id stored as strings. Unlike
 * Rusersdata, it is not Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

public class RusersSubmitBean {
    private String rpostid; //相关人员
    private String ruserid;

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }
}
