/*
 * Gathers the fields of one special-approval submission: a reason, an rid, two int codes (rtype
 * and type), a start time, an end time and a timestr, a list of image strings, a postid, and a
 * list of SubPerson users. It is a plain holder. Nothing here checks that endtime follows
 * starttime or that the lists are non-null.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import java.util.List;

/** Attendance data: SubSpecialApproveBean. */
public class SubSpecialApproveBean implements Serializable {
    private String reason;
    private String rid;
    /**
     * rtype and type are separate primitive ints that both default to 0, so an unset code cannot
     * be told apart from an explicit 0.
     */
    private int rtype;
    private int type;
    private String endtime;
    /**
     * imgs and users are stored by reference, and the getters hand back the same list the setter
     * received.
     */
    private List<String> imgs;
    private String postid;
    private String starttime;
    private String timestr;
    private List<SubPerson> users;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public List<SubPerson> getUsers() {
        return users;
    }

    public void setUsers(List<SubPerson> users) {
        this.users = users;
    }
}
