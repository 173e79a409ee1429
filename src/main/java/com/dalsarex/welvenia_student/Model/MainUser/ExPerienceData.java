/*
 * Serializable container for four lists (trackRecord, eduBg, trainingRecord, nvq) plus a msg
 * string and an int status, each with a plain getter and setter. It does not extend BaseData; msg
 * and status are its own fields. Nothing is initialised, so a list getter returns null rather than
 * an empty list until its setter runs.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ExPerienceData implements Serializable {
    private List<Trackrecord> trackRecord;
    private List<Edubg> eduBg;
    private List<Trainingrecord> trainingRecord;
    private List<Nvq> nvq;
    private String msg;
    /**
     * Reads 0 when never set.
     */
    private int status;

    public List<Trackrecord> getTrackRecord() {
        return trackRecord;
    }

    public void setTrackRecord(List<Trackrecord> trackRecord) {
        this.trackRecord = trackRecord;
    }

    public List<Edubg> getEduBg() {
        return eduBg;
    }

    public void setEduBg(List<Edubg> eduBg) {
        this.eduBg = eduBg;
    }

    public List<Trainingrecord> getTrainingRecord() {
        return trainingRecord;
    }

    public void setTrainingRecord(List<Trainingrecord> trainingRecord) {
        this.trainingRecord = trainingRecord;
    }

    public List<Nvq> getNvq() {
        return nvq;
    }

    public void setNvq(List<Nvq> nvq) {
        this.nvq = nvq;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
