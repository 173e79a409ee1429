/*
 * Wraps one suggestion string as a TYPE_SUGGEST row of the same detail adapter that shows
 * EvaResultDetailScore rows.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationDetailNotifyAdp;

/**
 * A suggestion line of an evaluation detail.
 */
public class EvaResultDetailSuggest implements MultiItemEntity, Serializable {
    private String suggest;

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * This is the only constructor and it needs the text, so the class has no no-argument
     * constructor. setSuggest can replace the text later.
     */
    public EvaResultDetailSuggest(String suggest) {
        this.suggest = suggest;
    }

    @Override
    public int getItemType() {
        return EvluationDetailNotifyAdp.TYPE_SUGGEST;
    }
}
