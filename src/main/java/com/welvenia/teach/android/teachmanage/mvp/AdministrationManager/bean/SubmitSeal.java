/*
 * Builds the request body for a seal application: atype, two ReportAndAuditorsBean lists (ausers
 * and rusers), department, SealDetail lines, attachments, images, post id, remark, time string and
 * type. Fields are set one by one, and only ausers can be read back, through getAusers. The nested
 * Files can only be written and keeps fname and sname.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import java.util.ArrayList;
import java.util.List;
public class SubmitSeal implements Serializable {
    /**
     * Stays 0 unless setAtype is called.
     */
    private int atype;
    private List<ReportAndAuditorsBean> ausers;
    private String departid;
    private List<SealDetail> details;
    /**
     * ArrayList rather than List, so setFiles takes only that type.
     */
    private ArrayList<Files> files;
    private List<String> imgs;
    private String postid;
    private String remark;
    private List<ReportAndAuditorsBean> rusers;
    private String stime;
    private String type;

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public void setAusers(List<ReportAndAuditorsBean> ausers) {
        this.ausers = ausers;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setDetails(List<SealDetail> details) {
        this.details = details;
    }

    public void setFiles(ArrayList<Files> files) {
        this.files = files;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRusers(List<ReportAndAuditorsBean> rusers) {
        this.rusers = rusers;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** An attachment of the seal application: file name and stored source name. */
    public static class Files implements Serializable {
        private String fname;
        private String sname;

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so a change to it changes this request.
     */
    public List<ReportAndAuditorsBean> getAusers() {
        return ausers;
    }
}
