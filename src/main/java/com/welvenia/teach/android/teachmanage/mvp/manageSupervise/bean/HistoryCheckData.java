/*
 * Wraps a history check result: two integer counters, examines and disposes, which are 0 until
 * set, plus the list of HistoryCheckBean records, which stays null until setData is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryCheckData implements Serializable {
    private int examines;
    private int disposes;
    private List<HistoryCheckBean> data;

    public int getExamines() {
        return examines;
    }

    public void setExamines(int examines) {
        this.examines = examines;
    }

    public int getDisposes() {
        return disposes;
    }

    public void setDisposes(int disposes) {
        this.disposes = disposes;
    }

    public List<HistoryCheckBean> getData() {
        return data;
    }

    public void setData(List<HistoryCheckBean> data) {
        this.data = data;
    }
}
