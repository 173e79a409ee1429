/*
 * Holds one receiver as a user id and post id pair, with the same fields as
 * NSubmitBussinessData.Rusersdata but without Serializable.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

/**
 * 接收人 提交的 类
 */
public class RusersSubmitBean {

    /**
     * ruserid : 065bb52c0064424e9acb4cbabf56272b
     * rpostid : 1223345334
     */

    private String ruserid;
    private String rpostid;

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
