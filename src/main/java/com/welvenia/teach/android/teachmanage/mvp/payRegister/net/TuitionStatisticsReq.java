/*
 * Holds the query that CloseFeePresenter.getTuitionStatistics sends: term, class, ptype, fee and
 * close states, a student-name filter and paging. The class has setters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.net;

public class TuitionStatisticsReq {
    String termid;      //学期
    String cid;         //班级
    /**
     * Unlike CloseFeeReq, ptype is a String here, so a caller holding an int value must convert
     * it.
     */
    String ptype;       //学年
    String feestate;    //费用状况
    String closestate;  //封账状态
    String sname;       //学生名称
    /**
     * pagenum and pagesize stay 0 if their setters are never called.
     */
    int pagenum;
    int pagesize;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setFeestate(String feestate) {
        this.feestate = feestate;
    }

    public void setClosestate(String closestate) {
        this.closestate = closestate;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
