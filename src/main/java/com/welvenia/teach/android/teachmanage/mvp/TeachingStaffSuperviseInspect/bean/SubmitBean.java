/*
 * Assembles the payload of an inspection submission: String fields plus two lists. tary holds
 * SubmitTaryBean items, each with a tid and its clsAry of SubmitClsAryBean, and tfusers holds
 * TfUsers pairs. There are setters only, so Java code can fill it but never read it back; its
 * contents leave only through something that reads private fields, such as serialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
public class SubmitBean implements Serializable {
    private String ctargetid;
    /**
     * starttime, endtime, time and period are Strings, so this class enforces no date format and
     * no order between start and end.
     */
    private String endtime;
    private String gid;
    private String ldepartid;
    private String lpid;
    private String luser;
    private String mid;
    private String period;
    private String rid;
    private String rpid;
    private String starttime;
    private String stype;
    private List<SubmitTaryBean> tary;
    private ArrayList<TfUsers> tfusers;
    private String time;
    private String type;

    public void setCtargetid(String ctargetid) {
        this.ctargetid = ctargetid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLdepartid(String ldepartid) {
        this.ldepartid = ldepartid;
    }

    public void setLpid(String lpid) {
        this.lpid = lpid;
    }

    public void setLuser(String luser) {
        this.luser = luser;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setTary(List<SubmitTaryBean> tary) {
        this.tary = tary;
    }

    /**
     * Takes an ArrayList rather than a List, so any other List must be copied into an ArrayList
     * before this call.
     */
    public void setTfusers(ArrayList<TfUsers> tfusers) {
        this.tfusers = tfusers;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
