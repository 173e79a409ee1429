/*
 * Serializable bundle of seven lists, four of Hiscomparlist and three of Hiscomparprgobj, each
 * returned through a getter with no setter and no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

/**
 * With no setters, these lists can be filled only from inside the class or by writing the private
 * fields directly, as a reflection-based parser does.
 */
public class SomCheckItemdata implements Serializable {

    private List<Hiscomparlist> hisComparList;
    private List<Hiscomparlist> workPlanList;
    private List<Hiscomparlist> workSummaryList;
    private List<Hiscomparlist> resAnayList;


    private List<Hiscomparprgobj> hisComparQuaObj;
    private List<Hiscomparprgobj> hisComparPrgObj;
    private List<Hiscomparprgobj> hisComparScoreObj;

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
