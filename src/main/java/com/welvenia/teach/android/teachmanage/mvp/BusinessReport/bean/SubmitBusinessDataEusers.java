/*
 * Serializable id pair, a user id and a post id held as strings, with plain accessors. Nothing
 * enforces that both are set together.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class SubmitBusinessDataEusers implements Serializable {
    private String euserid;//提交当前界面选中的人员ID
    private String epostid;

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }
}
