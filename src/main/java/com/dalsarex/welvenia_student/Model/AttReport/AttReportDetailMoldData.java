/*
 * Holds the detail of one report as plain fields: the person's img and realname, the checkname,
 * date and stypeName strings, form rows as RecordChild items, and the review chain as
 * AttReportInfoReviewerMold items. Every accessor only reads or writes its own field with no
 * checks, so null strings and null lists pass through unchanged.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

/**
 * Java serialization of this object succeeds only if the list implementations and their
 * RecordChild and AttReportInfoReviewerMold elements are serializable too;
 * AttReportInfoReviewerMold is.
 */
public class AttReportDetailMoldData implements Serializable {
    private String img;
    private String realname;
    private String checkname;
    private String date;
    private String stypeName;
    private List<RecordChild> childs;
    /**
     * atype is an int here, while AttReportInfoMoldData keeps atype as a String, so a value moved
     * between the two must be converted.
     */
    private int atype;
    private int e;
    /**
     * rnum and num are Strings, so any arithmetic or numeric comparison needs parsing first, and a
     * non-numeric value is not rejected here.
     */
    private String rnum;
    private String num;
    /**
     * data holds the review entries; each one also implements SimpleBean, so this list can feed
     * views written against that interface.
     */
    private List<AttReportInfoReviewerMold> data;
    /**
     * cid, rid, fid and tid are opaque ids kept as Strings; nothing here checks their form.
     */
    private String cid;
    private String rid;
    private String fid;
    private String tid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStypeName() {
        return stypeName;
    }

    public void setStypeName(String stypeName) {
        this.stypeName = stypeName;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<AttReportInfoReviewerMold> getData() {
        return data;
    }

    public void setData(List<AttReportInfoReviewerMold> data) {
        this.data = data;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
