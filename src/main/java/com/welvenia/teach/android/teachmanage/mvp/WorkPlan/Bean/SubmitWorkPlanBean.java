/*
 * Gathers the fields of one work-plan record: a task name and plan text, userid and postid,
 * upuserid and upostid, an rstate, two int codes, a task id, a reason, start and end strings, and
 * a list of image strings. Every field has a plain getter and setter that store and return the
 * value as given, with no checks or copying, so the imgs list passed in is the same object later
 * returned.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class SubmitWorkPlanBean implements Serializable {
    private String tname;
    private String plan;
    private String userid;
    private String postid;
    private String rstate;
    private String upuserid;
    private String upostid;
    /**
     * type and ctype are ints, so an unset one reads 0 rather than null, and code that treats 0 as
     * a real code cannot tell it from unset.
     */
    private int type;
    private int ctype;
    private String taskid;
    private String reason;
    private String start;
    private String end;
    /**
     * Image entries are Strings; the list itself is null until setImgs is called.
     */
    private List<String> imgs;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getRstate() {
        return rstate;
    }

    public void setRstate(String rstate) {
        this.rstate = rstate;
    }

    public String getUpuserid() {
        return upuserid;
    }

    public void setUpuserid(String upuserid) {
        this.upuserid = upuserid;
    }

    public String getUpostid() {
        return upostid;
    }

    public void setUpostid(String upostid) {
        this.upostid = upostid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
