/*
 * Carries one scored item of an evaluation detail as four mutable String fields. It shares
 * EvluationDetailNotifyAdp with EvaResultDetailSuggest, which reports TYPE_SUGGEST while this
 * class reports TYPE_DOWN, so one list can mix both row kinds.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationDetailNotifyAdp;

/**
 * Score of one item of an evaluation detail (view type 301).
 */
public class EvaResultDetailScore implements MultiItemEntity, Serializable {
    private String item;
    /**
     * order and score are Strings, so parse them before sorting or summing, since text order puts
     * "10" before "9".
     */
    private String order;
    private String score;
    private String v;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int getItemType() {
        return EvluationDetailNotifyAdp.TYPE_DOWN;
    }
}
