/*
 * Follows the layout of AsiginBaseDataItem: title, ctype and state codes, images, file links, time
 * strings, HistryDetails, a child list, record, approval and audit sub-objects, judge, event and
 * duty lists, and the analyze, sc, lc and rid strings. Unlike that class, every field here has
 * both a getter and a setter. It has no content or sender fields, and it keeps isButton as a
 * String with no default.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class HistryBaseDataItem implements Serializable{
    private String title;
    private int ctype;
    private List<String> imgs;
    private List<ASiginItemFileLinkBean> fns;
    private int state;
    private String etime;
    private String time;
    private int status;
    private String rtime;
    /**
     * Elements are HistryDetails, which add user lists that the ASingDetails used by
     * AsiginBaseDataItem lack.
     */
    private List<HistryDetails> details;
    /**
     * Read with isShow() and written with setShow(boolean).
     */
    private boolean  isShow;
    private ASiginItemRecordinfo recordInfo;
    private ASiginItemApproveinfo approveInfo;
    private Auditinfo auditInfo;
    private List<HisTryDataChilds> judge ;
    private List<HisTryDataChilds> event;
    private List<HisTryDataChilds> duty;
    private String analyze;
    private String sc;
    private String lc;
    private String rid;
    /**
     * This is a String, while AsiginBaseDataItem stores isButton as an int starting at 1. Here it
     * starts as null, so readers must allow for that.
     */
    private String isButton;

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

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ASiginItemRecordinfo getRecordInfo() {
        return recordInfo;
    }

    public ASiginItemApproveinfo getApproveInfo() {
        return approveInfo;
    }

    public Auditinfo getAuditInfo() {
        return auditInfo;
    }

    public String getRtime() {
        return rtime;
    }

    public int getCtype() {
        return ctype;
    }

    public String getEtime() {
        return etime;
    }

    public List<HistryDetails> getDetails() {
        return details;
    }


    public String getTitle() {
        return title;
    }

    /**
     * childs holds HisTryDataChilds here, not the AsinginChilds used by AsiginBaseDataItem, so the
     * two item classes cannot share code that reads child rows.
     */
    private List<HisTryDataChilds> childs;

    public List<HisTryDataChilds> getChilds() {
        return childs;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAuditInfo(Auditinfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Stores the passed list reference itself, so later changes to that list show through
     * getDetails.
     */
    public void setDetails(List<HistryDetails> details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChilds(List<HisTryDataChilds> childs) {
        this.childs = childs;
    }

    /**
     * Assigns the isShow field directly. The parameter is named show, so no this qualifier is
     * needed.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public void setRecordInfo(ASiginItemRecordinfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setApproveInfo(ASiginItemApproveinfo approveInfo) {
        this.approveInfo = approveInfo;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


    public List<HisTryDataChilds> getJudge() {
        return judge;
    }

    public void setJudge(List<HisTryDataChilds> judge) {
        this.judge = judge;
    }

    public List<HisTryDataChilds> getEvent() {
        return event;
    }

    public void setEvent(List<HisTryDataChilds> event) {
        this.event = event;
    }

    public List<HisTryDataChilds> getDuty() {
        return duty;
    }

    public void setDuty(List<HisTryDataChilds> duty) {
        this.duty = duty;
    }

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }


    public String getIsButton() {
        return isButton;
    }

    public void setIsButton(String isButton) {
        this.isButton = isButton;
    }
}
