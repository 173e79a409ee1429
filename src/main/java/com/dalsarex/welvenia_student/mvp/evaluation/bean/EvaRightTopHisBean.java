/*
 * Holds a year with its total and score as Strings, set by the only constructor and changeable
 * through setters, and reports TYPE_RIGHT_TITLE. EvaHistoryBean holds the same three values plus a
 * list and reports TYPE_TITLE.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaRecordHistoryAdp;

/**
 * Year header of the evaluation history: year, count and score.
 */
public class EvaRightTopHisBean implements MultiItemEntity, Serializable {
    private String year;
    private String total;
    private String score;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * No no-argument constructor exists, so every instance starts with all three values passed in,
     * though any of them may be null.
     */
    public EvaRightTopHisBean(String year, String total, String score) {
        this.year = year;
        this.total = total;
        this.score = score;
    }

    @Override
    public int getItemType() {
        return EvaRecordHistoryAdp.TYPE_RIGHT_TITLE;
    }
}
