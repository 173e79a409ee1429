/*
 * Response entity with a month total score, a semester total score, month and term ranks, and a
 * list of TotalScoreBean entries. Values arrive whole through the constructor or the setters.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.dalsarex.welvenia.net.BaseResponse;

import java.util.List;

/**
 * 历史绩效近两月总评分详情实体类
 */

public class HistoricalPerformanceBean extends BaseResponse{

    /**
     * Stores each argument as given, with no null or format checks. Scores and ranks stay strings,
     * so any numeric comparison must parse them first.
     */
    public HistoricalPerformanceBean(String monthTotalScore, String semesterTotalScore, String mothRank, String termRank, List<TotalScoreBean> data) {
        this.monthTotalScore = monthTotalScore;
        this.semesterTotalScore = semesterTotalScore;
        this.mothRank = mothRank;
        this.termRank = termRank;
        this.data = data;
    }

    public String getMonthTotalScore() {
        return monthTotalScore;
    }

    public void setMonthTotalScore(String monthTotalScore) {
        this.monthTotalScore = monthTotalScore;
    }

    /**
     * The fields are package-private and declared between the accessors, so classes in this
     * package can read them without the getters.
     */
    String monthTotalScore;

    public String getSemesterTotalScore() {
        return semesterTotalScore;
    }

    public void setSemesterTotalScore(String semesterTotalScore) {
        this.semesterTotalScore = semesterTotalScore;
    }

    public String getMothRank() {
        return mothRank;
    }

    public void setMothRank(String mothRank) {
        this.mothRank = mothRank;
    }

    public String getTermRank() {
        return termRank;
    }

    public void setTermRank(String termRank) {
        this.termRank = termRank;
    }

    String semesterTotalScore;
    String mothRank;
    String termRank;

    public List<TotalScoreBean> getData() {
        return data;
    }

    public void setData(List<TotalScoreBean> data) {
        this.data = data;
    }

    /**
     * The list reference is kept, not copied, so later changes to the caller's list show through
     * getData.
     */
    List<TotalScoreBean> data;
}
