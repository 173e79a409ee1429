/*
 * Read-only result type extending BaseData that carries a list of SomStatementItemReport together
 * with today's target, an achieving rate, a real finish count and a show string.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TeacherSomTodayData extends BaseData {
    private
    List<SomStatementItemReport> dataList;
    private int todayTarget;
    private String achievingRate;
    private    int realFinishCount;
    private       String   show;

    /**
     * Named getData, but returns the dataList field.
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
