/*
 * Bottom-level row of the team structure, holding one task's fields in three groups: the task
 * itself (state, tname, time, num, progress, content, tstate, tid), a self group (selfprogress,
 * selfqulity, sstate, scontent) and an other group (otherprogress, otherqulity, otherremark,
 * ocontent, ostate). All 17 fields are Strings with plain getters and setters, so nothing is
 * parsed or checked here.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class WorkTeamNewDataInnerDataBean implements Serializable {
    /**
     * The four state fields, state, tstate, sstate and ostate, are independent; no setter touches
     * another field, so keeping them consistent is up to the caller.
     */
    private String state;
    private String tname;
    private String time;
    private String num;
    /**
     * progress, selfprogress and otherprogress are text, so a numeric value must be parsed before
     * comparing, and an unset one returns null rather than 0.
     */
    private String progress;
    private String content;
    private String tstate;
    private String tid;
    private String selfprogress;
    private String selfqulity;
    private String sstate;
    private String scontent;
    private String ocontent;
    /**
     * The other group mixes prefixes: ocontent and ostate use o, while otherremark, otherprogress
     * and otherqulity spell it out, so match each name exactly as written.
     */
    private String otherremark;
    private String otherprogress;
    private String otherqulity;
    private String ostate;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTstate() {
        return tstate;
    }

    public void setTstate(String tstate) {
        this.tstate = tstate;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSelfprogress() {
        return selfprogress;
    }

    public void setSelfprogress(String selfprogress) {
        this.selfprogress = selfprogress;
    }

    public String getSelfqulity() {
        return selfqulity;
    }

    public void setSelfqulity(String selfqulity) {
        this.selfqulity = selfqulity;
    }

    public String getSstate() {
        return sstate;
    }

    public void setSstate(String sstate) {
        this.sstate = sstate;
    }

    public String getScontent() {
        return scontent;
    }

    public void setScontent(String scontent) {
        this.scontent = scontent;
    }

    public String getOcontent() {
        return ocontent;
    }

    public void setOcontent(String ocontent) {
        this.ocontent = ocontent;
    }

    public String getOtherremark() {
        return otherremark;
    }

    public void setOtherremark(String otherremark) {
        this.otherremark = otherremark;
    }

    public String getOtherprogress() {
        return otherprogress;
    }

    public void setOtherprogress(String otherprogress) {
        this.otherprogress = otherprogress;
    }

    public String getOtherqulity() {
        return otherqulity;
    }

    public void setOtherqulity(String otherqulity) {
        this.otherqulity = otherqulity;
    }

    public String getOstate() {
        return ostate;
    }

    public void setOstate(String ostate) {
        this.ostate = ostate;
    }
}
