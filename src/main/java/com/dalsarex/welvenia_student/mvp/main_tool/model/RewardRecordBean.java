/*
 * Holds one reward and honor record: rname, rid and rtype as Strings, rstate as an int, and childs
 * as a list of ApproveApplyBean entries. getChilds hands back the stored list itself and returns
 * null until setChilds runs, so callers must check before iterating; rstate reads 0 when unset.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;
import java.util.List;

public class RewardRecordBean implements Serializable {
    private String rname;
    private int rstate;
    private List<ApproveApplyBean> childs;
    private String rid;
    private String rtype;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public int getRstate() {
        return rstate;
    }

    public void setRstate(int rstate) {
        this.rstate = rstate;
    }

    public List<ApproveApplyBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ApproveApplyBean> childs) {
        this.childs = childs;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

}
