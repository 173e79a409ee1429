/*
 * Gathers the values for one submission: an int type, several string identifiers, a time, a period
 * with start and end times, a list of Tuser entries and a list of SubmitAreasBean areas. All
 * fields are simple get/set pairs, so the class enforces no rule, such as starttime preceding
 * endtime. Writing an instance with Java serialization succeeds only if the Tuser and
 * SubmitAreasBean objects and the list implementations are serializable. Otherwise it fails with
 * NotSerializableException.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Tuser;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Tuser;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;

import java.io.Serializable;
import java.util.List;

public class SubmitAreaExamine implements Serializable {
    private int type;
    private String gid;
    private String mid;
    private String cid;
    private String time;
    /**
     * tfusers holds Tuser objects from the Model.ClassExamine package rather than a bean from this
     * package.
     */
    private List<Tuser> tfusers;
    private String luser;
    private String lpid;
    private String ldepartid;
    private String rpid;
    /**
     * period, starttime and endtime are all strings here, while PeriodBean keeps the same three
     * values plus a name. Moving data from one to the other is done field by field.
     */
    private String period;
    private String starttime;
    private String endtime;
    private List<SubmitAreasBean> areas;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Tuser> getTfusers() {
        return tfusers;
    }

    public void setTfusers(List<Tuser> tfusers) {
        this.tfusers = tfusers;
    }

    public String getLuser() {
        return luser;
    }

    public void setLuser(String luser) {
        this.luser = luser;
    }

    public String getLpid() {
        return lpid;
    }

    public void setLpid(String lpid) {
        this.lpid = lpid;
    }

    public String getLdepartid() {
        return ldepartid;
    }

    public void setLdepartid(String ldepartid) {
        this.ldepartid = ldepartid;
    }

    public String getRpid() {
        return rpid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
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

    public List<SubmitAreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<SubmitAreasBean> areas) {
        this.areas = areas;
    }
}
