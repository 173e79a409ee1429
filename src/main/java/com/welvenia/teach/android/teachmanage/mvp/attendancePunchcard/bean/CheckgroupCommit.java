/*
 * Groups the values for a check group: gid, gname, cycle and term settings, a start and end time,
 * checktype, a SubmitTimesBean, ctypes, users, departs, departid, type, fieldwork and state. Every
 * field is private and reached only through its getter and setter, each a plain read or write with
 * no validation. Field declarations are split around the accessors, which has no effect on
 * behaviour. Nothing here checks that starttime comes before endtime or that the lists are
 * non-empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.util.List;

/**
 * This class does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
public class CheckgroupCommit {
    private String gid ;
    private String gname;
    /**
     * cycletype, checktype, type, fieldwork and state are ints that default to 0 when never set.
     */
    private int cycletype;
    private  String termid;
    private  String starttime;
    private String endtime;
    private int checktype ;
    /**
     * times holds one SubmitTimesBean by reference. The setter stores the caller's object, so
     * later changes to that object are visible here.
     */
    private SubmitTimesBean times ;
    /**
     * ctypes, users and departs stay null, not empty, until their setters run.
     */
    private List<CtypesBean> ctypes;
    private  int type;
    private int fieldwork;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public int getCycletype() {
        return cycletype;
    }

    public void setCycletype(int cycletype) {
        this.cycletype = cycletype;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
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

    public List<CommitUser> getUsers() {
        return users;
    }

    /**
     * Stores the list reference as given, so passing null clears it.
     */
    public void setUsers(List<CommitUser> users) {
        this.users = users;
    }

    private List<CommitUser> users;
    private List<CommitDepart> departs;

    public List<CommitDepart> getDeparts() {
        return departs;
    }

    public void setDeparts(List<CommitDepart> departs) {
        this.departs = departs;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public SubmitTimesBean getTimes() {
        return times;
    }

    public void setTimes(SubmitTimesBean times) {
        this.times = times;
    }

    public List<CtypesBean> getCtypes() {
        return ctypes;
    }

    public void setCtypes(List<CtypesBean> ctypes) {
        this.ctypes = ctypes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFieldwork() {
        return fieldwork;
    }

    public void setFieldwork(int fieldwork) {
        this.fieldwork = fieldwork;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    /**
     * departid is a single String while departs is a list. The two are set independently, and
     * nothing keeps them in step.
     */
    private String departid;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * state follows the same pattern: it is private, defaults to 0, and is read and written only
     * through getState and setState.
     */
    private int state;
}
