/*
 * Serializable group record holding gid, gname, cycle and term values, a time range, checktype,
 * fieldwork and departid, plus TimesListInfo, GroupUserInfo and CtypesListBean objects and a list
 * of CommitDepart entries. All fields are private, and each accessor reads or writes one field
 * with no checks. It shares most field names with CheckgroupCommit, but CheckgroupCommit holds
 * users and ctypes as lists where this class holds GroupUserInfo and CtypesListBean objects, so
 * those values can't be assigned across directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class GroupInfoBean implements Serializable {

   private  String gid;
    private  String gname;
    private int cycletype;
    private  String termid;
    private  String starttime;
    private String endtime;
    private  int  checktype;
    private    int  fieldwork;
    /**
     * departid is a single String alongside the departs list, and nothing keeps the two in step.
     */
    private  String departid;

    public TimesListInfo getTimesList() {
        return timesList;
    }

    public void setTimesList(TimesListInfo timesList) {
        this.timesList = timesList;
    }

    /**
     * timesList is declared after its accessors, which Java allows. It is null until setTimesList
     * runs.
     */
    private TimesListInfo timesList;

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



    /**
     * Returns the stored GroupUserInfo reference itself, or null when it was never set.
     */
    public GroupUserInfo getUsersList() {
        return usersList;
    }

    public void setUsersList(GroupUserInfo usersList) {
        this.usersList = usersList;
    }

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

    /**
     * Same pattern as getUsersList: the object is returned as stored.
     */
    public CtypesListBean getCtypesList() {
        return ctypesList;
    }

    public void setCtypesList(CtypesListBean ctypesList) {
        this.ctypesList = ctypesList;
    }

    /**
     * The reference fields start null, while the int fields checktype, cycletype and fieldwork
     * start at 0.
     */
    private GroupUserInfo  usersList ;
    private List<CommitDepart>  departs;
    private CtypesListBean ctypesList;

    /**
     * fieldwork is an int with no range check, so any value given is kept.
     */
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
}
