/*
 * Serializable payload holding times, a title, type codes, an id, approval details, child entries,
 * attachments, an audit breakdown, nested record and approval info, and the judge, event and duty
 * lists with analyze, sc and lc texts. It overlaps AsiginBaseDataItem but differs in types:
 * details hold HistryDetails and childs hold HisTryDataChilds. Every field has a setter, so code
 * can build or adjust an instance field by field.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class HistryBaseDataItem implements Serializable {
   private  String rtime;
   private  String etime;
   private   String title ;
   private   int ctype ;
   private   String rid ;

    private List<HistryDetails> details ; // 审批流程的业务数据

    private List<HisTryDataChilds> childs;

    /**
     * files uses the same ASiginItemFiles type as AsiginBaseDataItem, so attachment lists can pass
     * between the two payloads.
     */
    private List<ASiginItemFiles> files ;

    public List<ASiginItemFiles> getFiles() {
        return files;
    }

    public void setFiles(List<ASiginItemFiles> files) {
        this.files = files;
    }

    /**
     * status and state are separate ints, each with its own getter and setter.
     */
    private  int status ;
    private String time;
    private  int state ;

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

    /**
     * Both nested objects stay null until set, so callers must check them before reading their
     * fields.
     */
    private ASiginItemRecordinfo recordInfo;
    private ASiginItemApproveinfo approveInfo;

    public ASiginItemRecordinfo getRecordInfo() {
        return recordInfo;
    }

    public ASiginItemApproveinfo getApproveInfo() {
        return approveInfo;
    }

    private Auditinfo auditInfo;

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

    public List<HisTryDataChilds> getChilds() {
        return childs;
    }
    /**
     * Read through isShow() and written through setShow(), so JavaBeans introspection sees the
     * property as show rather than isShow.
     */
    private boolean isShow ;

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
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getDetails.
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
    /**
     * These six fields match AsiginBaseDataItem's in name and type, and both classes have setters
     * for them, so values can be copied across directly.
     */
    private List<HisTryDataChilds> judge;
    private List<HisTryDataChilds> event;
    private  List<HisTryDataChilds> duty;
    private String analyze;
    private String sc;
    private String lc;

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
}
