/*
 * Groups four lists of Mistakelist entries (appeal, complain, mistake and respon), each beside its
 * own int count, plus an overall total. The counts are stored apart from the lists, so a count
 * need not equal its list's size. Callers that show a number should read the count, and callers
 * that show entries should read the list. Any list reads null until its setter runs, and every
 * count reads 0 until set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class StartedItemData implements Serializable {

    private List<Mistakelist> appealList;
    private int appealListTotal;

    private List<Mistakelist> complainList;
    private int complainListTotal;

    private List<Mistakelist> mistakeList;
    private int mistakeListTotal;

    private List<Mistakelist> responList;
    private int responListTotal;

    /**
     * total has only a getter, so none of the setters here can change it, and nothing here sums
     * the four counts into it.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public List<Mistakelist> getMistakeList() {
        return mistakeList;
    }

    public void setMistakeList(List<Mistakelist> mistakeList) {
        this.mistakeList = mistakeList;
    }

    public int getAppealListTotal() {
        return appealListTotal;
    }

    public void setAppealListTotal(int appealListTotal) {
        this.appealListTotal = appealListTotal;
    }

    public int getMistakeListTotal() {
        return mistakeListTotal;
    }

    public void setMistakeListTotal(int mistakeListTotal) {
        this.mistakeListTotal = mistakeListTotal;
    }

    public List<Mistakelist> getAppealList() {
        return appealList;
    }

    public void setAppealList(List<Mistakelist> appealList) {
        this.appealList = appealList;
    }

    public int getResponListTotal() {
        return responListTotal;
    }

    public void setResponListTotal(int responListTotal) {
        this.responListTotal = responListTotal;
    }

    public int getComplainListTotal() {
        return complainListTotal;
    }

    public void setComplainListTotal(int complainListTotal) {
        this.complainListTotal = complainListTotal;
    }

    public List<Mistakelist> getComplainList() {
        return complainList;
    }

    public void setComplainList(List<Mistakelist> complainList) {
        this.complainList = complainList;
    }

    public List<Mistakelist> getResponList() {
        return responList;
    }

    public void setResponList(List<Mistakelist> responList) {
        this.responList = responList;
    }
}
