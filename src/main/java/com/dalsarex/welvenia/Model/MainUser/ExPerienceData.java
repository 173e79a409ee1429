/*
 * Holds four lists of record objects plus a message string and an int status, each with a plain
 * getter and setter. Nothing is computed, so every getter returns exactly what was last set, or
 * null for a list that was never set.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 经历
 */
public class ExPerienceData implements Serializable {
    private List<Trackrecord> trackRecord;
    private List<Edubg> eduBg;
    private List<Trainingrecord> trainingRecord;
    private List<Nvq> nvq;
    private String msg;
    /**
     * Defaults to 0 when never set, since an int field cannot be null.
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
