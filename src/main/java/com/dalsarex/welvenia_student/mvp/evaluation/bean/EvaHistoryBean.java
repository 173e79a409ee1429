/*
 * Groups a year's EvaluationManage list with its total and score and reports itself as a
 * TYPE_TITLE row. EvaRightTopHisBean carries the same three header values under TYPE_RIGHT_TITLE.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaRecordHistoryAdp;

public class EvaHistoryBean implements Serializable, MultiItemEntity {
    private String year;
    /**
     * Only stored here, because the class is not expandable, so these entries appear in the
     * adapter only if a caller adds them as rows itself.
     */
    private List<EvaluationManage> data;
    /**
     * Kept as text, so parse it before any arithmetic.
     */
    private String total;
    private String score;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<EvaluationManage> getData() {
        return data;
    }

    public void setData(List<EvaluationManage> data) {
        this.data = data;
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
     * Year header row of the evaluation history (EvaRecordHistoryAdp.TYPE_TITLE).
     */
    @Override
    public int getItemType() {
        return EvaRecordHistoryAdp.TYPE_TITLE;
    }
}
