/*
 * Serializable report holder with three String values, undone, erates and brates, a flat list
 * undones, and a list of lists of ReportLevelBean, all behind plain getters and setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CustomReportData implements Serializable{
    private String undone;
    private String erates;
    private String brates;
    private List<ReportLevelBean> undones;
    /**
     * Unlike undones, this field nests lists, so each outer element is itself a list of
     * ReportLevelBean.
     */
    private List<List<ReportLevelBean>> list;

    public String getUndone() {
        return undone;
    }

    public void setUndone(String undone) {
        this.undone = undone;
    }

    public String getErates() {
        return erates;
    }

    public void setErates(String erates) {
        this.erates = erates;
    }

    public String getBrates() {
        return brates;
    }

    public void setBrates(String brates) {
        this.brates = brates;
    }

    public List<ReportLevelBean> getUndones() {
        return undones;
    }

    public void setUndones(List<ReportLevelBean> undones) {
        this.undones = undones;
    }

    public List<List<ReportLevelBean>> getList() {
        return list;
    }

    public void setList(List<List<ReportLevelBean>> list) {
        this.list = list;
    }
}
