/*
 * Gathers the values for one request as private fields with plain getters and setters: type codes,
 * reason, post id, image strings, auditor and report person lists, a time range and record text.
 * No method checks or links the fields, so a caller must fill each value the receiver expects
 * before passing the object on. Unset ints read 0 and unset objects read null. Auditors and
 * reports are SubPerson lists, unlike the TeachReportAuditorBean lists in AttendanceDetailBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import java.io.Serializable;
import java.util.List;

public class SubAskReport implements Serializable {
    private int type;
    private String reason;
    private String postid;
    /**
     * imgs holds plain strings, not the ImageBean objects the detail beans use.
     */
    private List<String> imgs;
    private List<SubPerson> auditors;
    private List<SubPerson> reports;
    private int choose;
    /**
     * The time range is stored twice, as starttime and endtime strings and as stime and etime
     * ints, and no method keeps the two pairs consistent.
     */
    private String starttime;
    private String endtime;
    private int stime;
    private int etime;
    private int atype;
    private String record;
    private int htype;
    private String timestr;
    /**
     * rid is a string, as in AttendanceDetailBean, so a detail's rid can be passed through
     * unchanged.
     */
    private String rid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<SubPerson> getAuditors() {
        return auditors;
    }

    public void setAuditors(List<SubPerson> auditors) {
        this.auditors = auditors;
    }

    public List<SubPerson> getReports() {
        return reports;
    }

    public void setReports(List<SubPerson> reports) {
        this.reports = reports;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getStime() {
        return stime;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    public int getEtime() {
        return etime;
    }

    public void setEtime(int etime) {
        this.etime = etime;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
