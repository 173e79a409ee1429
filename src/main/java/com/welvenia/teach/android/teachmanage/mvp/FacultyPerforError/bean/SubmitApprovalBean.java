/*
 * Carries the fields of an approval submission. The constructor sets five of them, and stype stays
 * 0 until setStype is called. No getters exist.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import java.io.Serializable;

//提交审批实体
public class SubmitApprovalBean implements Serializable {

    private int type;
    private String fid;
    private String rid;
    private String mark;
    private int pass;
    private int stype;

    public SubmitApprovalBean(int type, String fid,String rid, String mark, int pass) {
        this.type = type;
        this.fid = fid;
        this.rid = rid;
        this.mark = mark;
        this.pass = pass;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
