/*
 * Holds four lists of Mistakelist entries, each paired with its own int total, plus an overall
 * total. Every field has a getter and setter except the overall total, which is read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

public class StartedItemData implements Serializable {
    /**
     * Each list may be null until set and is stored by reference, so callers should null-check it
     * before iterating, and edits made through the caller's reference show up here.
     */
    private List<Mistakelist> mistakeList;
    private List<Mistakelist> appealList;
    private List<Mistakelist> responList;
    private List<Mistakelist> complainList;
    /**
     * total has no setter and is not computed here, so it need not equal the sum of the four list
     * totals. For example, list totals of 2, 1, 0 and 3 do not make it 6 unless 6 is what was
     * stored.
     */
    private int total;
    /**
     * Each per-list total is set independently of its list, so appealListTotal can differ from
     * appealList.size(), and the same holds for the other three pairs.
     */
    private int appealListTotal;
    private int mistakeListTotal;
    private int responListTotal;
    private int complainListTotal;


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
