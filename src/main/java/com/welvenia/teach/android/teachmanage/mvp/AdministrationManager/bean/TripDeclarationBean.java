/*
 * Built through setters and serialized as one object. Apart from the public rid, no field can be
 * read back from this class. details holds one TripDetailBean for each row of the declaration.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.io.Serializable;
import java.util.List;

/**
 * The business trip declaration sent to the server; rid is set only when an existing one is
 * changed.
 */
public class TripDeclarationBean implements Serializable {
    /**
     * Public, with no setter or getter. Unless it is assigned it stays null, while the int fields
     * type, stype and atype default to 0.
     */
    public String rid;
    private String postid;
    private String reason;
    private int type;
    private String total;
    private int stype;
    private List<String> imgs;
    private List<Files> files;
    private List<TripDetailBean> details;
    private int atype;
    /**
     * ausers and rusers hold TeachReportAuditorBean here, whereas SubmitSeal uses
     * ReportAndAuditorsBean for fields of the same names.
     */
    private List<TeachReportAuditorBean> ausers;
    private List<TeachReportAuditorBean> rusers;

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public void setDetails(List<TripDetailBean> details) {
        this.details = details;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public void setAusers(List<TeachReportAuditorBean> ausers) {
        this.ausers = ausers;
    }

    public void setRusers(List<TeachReportAuditorBean> rusers) {
        this.rusers = rusers;
    }

    /** An attachment: the stored file name and the original name. */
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
}
