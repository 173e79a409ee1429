/*
 * Serializable payload holding attachments and image strings; judge, event and duty lists with
 * analyze, sc and lc texts; a header with sender and content; approval details and childs; an
 * audit breakdown; and nested record and approval info. Only judge, event, duty, analyze, sc and
 * lc have setters, and the rest have at most a getter.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class AsiginBaseDataItem implements Serializable
{
    private  List<ASiginItemFiles> files ;
    private List<String> imgs;

    public List<ASiginItemFiles> getFiles() {
        return files;
    }
    public List<String> getImgs() {
        return imgs;
    }

    /**
     * These three lists use HisTryDataChilds, the same element type that EventJudgeBean and
     * DutyJudgeBean carry, so their contents can move into those beans without conversion.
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



    private List<ASingDetails> details ; // 审批流程的业务数据

    /**
     * childs uses AsinginChilds, while HistryBaseDataItem stores childs as HisTryDataChilds, so
     * the two payloads are not interchangeable.
     */
    private  List<AsinginChilds> childs ;
    private  String sName ;
    private  String sImg ;
    private  String sTime ;
    private  String content ;
    /**
     * state and status are two separate ints with their own getters; reading one says nothing
     * about the other.
     */
    private  int state ;

    private int status ;
    private String time;
    private int ctype ;
    private String etime ;
    private String title ;
    private String rtime;
    private String rid;

    private Auditinfo auditInfo;

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public Auditinfo getAuditInfo() {
        return auditInfo;
    }

    public String getRtime() {
        return rtime;
    }

    public List<AsinginChilds> getChilds() {
        return childs;
    }

    public String getsImg() {
        return sImg;
    }

    public String getsName() {
        return sName;
    }

    public String getContent() {
        return content;
    }

    public String getsTime() {
        return sTime;
    }

    public int getState() {
        return state;
    }

    public int getCtype() {
        return ctype;
    }

    public String getEtime() {
        return etime;
    }

    public List<ASingDetails> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    private boolean isShow ;

    public boolean isShow() {
        return isShow;
    }

    private ASiginItemRecordinfo recordInfo;

    public ASiginItemRecordinfo getRecordInfo() {
        return recordInfo;
    }
    /**
     * recordInfo, approveInfo and auditInfo are nested objects that stay null unless assigned, so
     * callers must check them before reading their fields.
     */
    private ASiginItemApproveinfo approveInfo;

    public ASiginItemApproveinfo getApproveInfo()
    {
        return approveInfo;
    }



}
