/*
 * Response holding a person's monthly and term total scores and ranks, plus a list of
 * TotalScoreBean entries, with plain getters and setters over the fields it adds to BaseResponse.
 * Scores and ranks are kept as Strings, so any sorting or arithmetic on them needs parsing first.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.welvenia.basic.net.BaseResponse;

import java.util.List;

public class HistoricalPerformanceBean extends BaseResponse{
    String monthTotalScore;//	月度总分，string类型
    String semesterTotalScore;//	学期总分，string类型
    /**
     * Spelled mothRank, and its accessors use the same spelling, so callers must use getMothRank
     * and setMothRank.
     */
    String mothRank;//	月度排名
    String termRank;//	学期排名
    List<TotalScoreBean> data;//	绩效数据，列表

    /**
     * The only constructor, so every field is supplied at creation and later changes go through
     * the setters.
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

    public List<TotalScoreBean> getData() {
        return data;
    }

    public void setData(List<TotalScoreBean> data) {
        this.data = data;
    }
}
