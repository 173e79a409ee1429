/*
 * Holds seven lists that are read only through getters: three of Hiscomparprgobj and four of
 * Hiscomparlist. Nothing in this class fills the fields, so a list that is never filled stays null
 * and callers must check it before iterating.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;
import java.util.List;

public class SomCheckItemdata implements Serializable {
    /**
     * The three Hiscomparprgobj lists share one element type, so callers tell them apart only by
     * which getter they call.
     */
    private List<Hiscomparprgobj> hisComparQuaObj;
    private List<Hiscomparprgobj> hisComparPrgObj;
    private List<Hiscomparprgobj> hisComparScoreObj;
    private List<Hiscomparlist> hisComparList;
    private List<Hiscomparlist> workPlanList;
    private List<Hiscomparlist> workSummaryList;
    private List<Hiscomparlist> resAnayList;

    public List<Hiscomparprgobj> getHisComparQuaObj() {
        return hisComparQuaObj;
    }

    public List<Hiscomparprgobj> getHisComparPrgObj() {
        return hisComparPrgObj;
    }

    public List<Hiscomparprgobj> getHisComparScoreObj() {
        return hisComparScoreObj;
    }

    public List<Hiscomparlist> getHisComparList() {
        return hisComparList;
    }

    public List<Hiscomparlist> getWorkPlanList() {
        return workPlanList;
    }

    public List<Hiscomparlist> getWorkSummaryList() {
        return workSummaryList;
    }

    public List<Hiscomparlist> getResAnayList() {
        return resAnayList;
    }
}
