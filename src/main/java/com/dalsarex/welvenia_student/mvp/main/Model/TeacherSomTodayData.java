/*
 * Holds todayTarget and realFinishCount as ints, achievingRate and show as strings, and a list of
 * SomStatementItemReport, all read-only through getters.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TeacherSomTodayData extends BaseData {
    private String show;
    private int todayTarget;
    private String achievingRate;
    private int realFinishCount;
    private List<SomStatementItemReport> dataList;

    /**
     * Returns dataList; the getter name differs from the field name.
     */
    public List<SomStatementItemReport> getData() {
        return dataList;
    }

    public int getTodayTarget() {
        return todayTarget;
    }

    public String getAchievingRate() {
        return achievingRate;
    }

    public int getRealFinishCount() {
        return realFinishCount;
    }

    public String getShow() {
        return show;
    }
}
