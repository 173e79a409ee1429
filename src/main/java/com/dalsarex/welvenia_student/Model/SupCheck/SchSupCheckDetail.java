/*
 * Serializable bean that nests a list of CheckDetail under an int state and four Strings. It is
 * the element type of SchSupCheck.data.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

public class SchSupCheckDetail implements Serializable {
    private List<CheckDetail> classlist;
    /**
     * state defaults to 0 when it is never set.
     */
    private int state;
    private String rname;
    private String accid;
    /**
     * cid is a String here but an int in CheckDetail, so comparing this value with the cid of its
     * classlist entries needs a conversion.
     */
    private String cid;
    private String userid;

    public List<CheckDetail> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<CheckDetail> classlist) {
        this.classlist = classlist;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
