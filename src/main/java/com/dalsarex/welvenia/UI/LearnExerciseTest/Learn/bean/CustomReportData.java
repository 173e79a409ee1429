/*
 * Serializable report holding three values kept as strings (brates, erates and undone), a flat
 * list of ReportLevelBean entries in undones, and a nested list in list. There are only plain
 * accessors, and no field is checked or derived.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CustomReportData implements Serializable {

    private String brates;
    private String erates;
    private String undone;
    private List<ReportLevelBean> undones;
    /**
     * A list of lists: each inner list is its own group of ReportLevelBean entries, so callers
     * index twice to reach a single entry.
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
