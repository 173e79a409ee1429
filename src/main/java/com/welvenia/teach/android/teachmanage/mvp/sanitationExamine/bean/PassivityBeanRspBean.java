/*
 * Holds one record made of rid, classid and termid strings, int values type, gnum, cycle,
 * frequency and stype, and strings for starttime, endtime, remark and timestr. Every field is a
 * plain get/set pair with no validation. Nothing stops endtime from being set before starttime, or
 * cycle and frequency from being negative. The field set overlaps DutyCommitBean and
 * PassivitySubmitRspBean, but no code here converts between them, so copying values across is done
 * field by field.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassivityBeanRspBean implements Serializable {
    private String rid;
    private int type;
    private int gnum;
    private int cycle;
    private int frequency;
    private String classid;
    private String endtime;
    private String remark;
    /**
     * starttime and endtime are kept as strings, so any comparison between them is a string
     * comparison whose meaning depends on their text format.
     */
    private String starttime;
    private String termid;
    private int stype;
    private String timestr;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
