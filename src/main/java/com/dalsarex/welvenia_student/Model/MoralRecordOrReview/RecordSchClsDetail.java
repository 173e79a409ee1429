/*
 * Serializable bean for one record, with nineteen String fields, a list of Person users and a list
 * of ClassTargetSchDetail groups, each group in turn holding ChildTargetClass items. Accessors
 * store and return values unchanged, lists included by reference, with no validation.
 */
package com.dalsarex.welvenia_student.Model.MoralRecordOrReview;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.popwindows.bean.Person;

public class RecordSchClsDetail implements Serializable {
    private String did;
    /**
     * luser and luserid are two independent fields, so setting one leaves the other untouched.
     */
    private String luser;
    private String dname;
    /**
     * The list is stored as given, so a null list stays null rather than becoming empty.
     */
    private List<Person> tusers;
    /**
     * Each element carries its own sid, sname and child list, which gives a three-level tree of
     * record, group and child items.
     */
    private List<ClassTargetSchDetail> data;
    private String period;
    /**
     * All four times (starttime, endtime, optime and time) are plain Strings with no parsing, so
     * any format that is set is kept as is, and comparing them compares text.
     */
    private String starttime;
    private String endtime;
    private String ptype;
    private String gname;
    private String gid;
    /**
     * ctype and ptype are codes kept as Strings, and the class gives them no fixed set of values.
     */
    private String ctype;
    private String content;
    private String optime;
    private String time;
    private String tname;
    private String fid;
    private String rid;
    private String kid;
    private String luserid;
    private String lpid;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getLuser() {
        return luser;
    }

    public void setLuser(String luser) {
        this.luser = luser;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<Person> getTusers() {
        return tusers;
    }

    public void setTusers(List<Person> tusers) {
        this.tusers = tusers;
    }

    public List<ClassTargetSchDetail> getData() {
        return data;
    }

    public void setData(List<ClassTargetSchDetail> data) {
        this.data = data;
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

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getLuserid() {
        return luserid;
    }

    public void setLuserid(String luserid) {
        this.luserid = luserid;
    }

    public String getLpid() {
        return lpid;
    }

    public void setLpid(String lpid) {
        this.lpid = lpid;
    }

}
