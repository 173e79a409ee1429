/*
 * Serializable container for one report item: reportid, title, rtime and an int ctype. It also has
 * four lists of AsinginChilds, image strings, ASiginItemFileLinkBean and ASingDetails, each set
 * and read as a whole reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class PssSubmitItemData implements Serializable {
    private String reportid;
    private String title;
    /**
     * Kept as an int with no range check, so any value the setter receives is stored.
     */
    private int ctype;
    private String rtime;
    /**
     * All four lists start null. Each setter stores the caller's list itself, so a later change to
     * that list shows here too.
     */
    private List<AsinginChilds> childs;
    private List<String> imgs;
    private List<ASiginItemFileLinkBean> fns;
    private List<ASingDetails> details;

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public List<AsinginChilds> getChilds() {
        return childs;
    }

    public void setChilds(List<AsinginChilds> childs) {
        this.childs = childs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ASiginItemFileLinkBean> getFns() {
        return fns;
    }

    public void setFns(List<ASiginItemFileLinkBean> fns) {
        this.fns = fns;
    }

    public List<ASingDetails> getDetails() {
        return details;
    }

    public void setDetails(List<ASingDetails> details) {
        this.details = details;
    }
}
