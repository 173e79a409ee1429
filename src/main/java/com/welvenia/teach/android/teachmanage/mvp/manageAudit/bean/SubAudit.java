package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable bean with one getter and setter per field. List fields stay null until set, so callers
 * must check them before iterating.
 */
public class SubAudit implements Serializable {
    private String title;
    private String postid;
    private String departid;
    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from "not set".
     */
    private int type;
    private int cycle;
    private int atype;
    private int ctype;
    /**
     * Start and end times are kept as plain strings; this class checks neither their format nor
     * their order.
     */
    private String starttime;
    private String endtime;
    private List<SubAuditPlan> plans;
    private String ruserid;
    private String rpostid;
    private List<SubAuditUserBean> reports;
    private List<String> imgs;
    private List<SubFile> files;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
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

    public List<SubAuditPlan> getPlans() {
        return plans;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean. The
     * same holds for the other list setters.
     */
    public void setPlans(List<SubAuditPlan> plans) {
        this.plans = plans;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public List<SubAuditUserBean> getReports() {
        return reports;
    }

    public void setReports(List<SubAuditUserBean> reports) {
        this.reports = reports;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<SubFile> getFiles() {
        return files;
    }

    public void setFiles(List<SubFile> files) {
        this.files = files;
    }
}
