/*
 * Gathers everything for one item: title, content, images, file links, several time strings, state
 * and status codes, details and child lists, and record, approval and audit sub-objects. It also
 * holds judge, event and duty lists of HisTryDataChilds and the analyze, sc and lc strings. Most
 * fields are read-only; only fns, judge, event, duty, analyze, sc, lc and isButton have setters.
 * Java serialization requires every nested field type to be Serializable too.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class AsiginBaseDataItem implements Serializable{
    private String title;
    private int ctype;
    private List<String> imgs;
    private List<ASiginItemFileLinkBean> fns;
    /**
     * state and status at 333 are separate int fields with separate getters, and neither is
     * derived from the other.
     */
    private int state;
    private String sImg;
    private String sName;
    private String content;
    private String etime;
    private String sTime;
    private String time;
    private String rtime;
    private List<ASingDetails> details;
    /**
     * This is a boolean read through isShow(), unlike the String field isShow in
     * ASiginItemApproveinfo.
     */
    private boolean isShow;
    private ASiginItemRecordinfo recordInfo;
    private ASiginItemApproveinfo approveInfo;
    private Auditinfo auditInfo;
    private int status ;
    private List<HisTryDataChilds> judge;
    private List<HisTryDataChilds> event;
    private List<HisTryDataChilds> duty;
    private String analyze;
    private String sc;
    private String lc;
    private String rid ;
    /**
     * Starts at 1, not 0, so getIsButton returns 1 unless something replaces the value, such as
     * setIsButton.
     */
    private int isButton = 1;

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

    /**
     * This is an ordinary instance field even though it is declared among the methods. Its
     * elements are AsinginChilds.
     */
    private List<AsinginChilds> childs;

    public List<AsinginChilds> getChilds() {
        return childs;
    }

    public int getIsButton() {
        return isButton;
    }

    public void setIsButton(int isButton) {
        this.isButton = isButton;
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

    public List<ASiginItemFileLinkBean> getFns() {
        return fns;
    }

    public void setFns(List<ASiginItemFileLinkBean> fns) {
        this.fns = fns;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getCtype() {
        return ctype;
    }

    public String getEtime() {
        return etime;
    }

    /**
     * Elements are ASingDetails, while HistryBaseDataItem uses HistryDetails for its details list.
     */
    public List<ASingDetails> getDetails() {
        return details;
    }


    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return isShow;
    }

    public ASiginItemRecordinfo getRecordInfo() {
        return recordInfo;
    }

    public ASiginItemApproveinfo getApproveInfo() {
        return approveInfo;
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
}
