/*
 * Holds the summary row of a result notice as mutable fields and reports TYPE_UP to
 * EvluationResultNofityAdp. That keeps its layout apart from the TYPE_DOWN rows of
 * EvaResultNotifyDown in the same list.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationResultNofityAdp;

/**
 * Average row above the ranked rows of a result notice (view type 300); style picks its look.
 */
public class EvaResultNotifyUp implements MultiItemEntity, Serializable {
    private String title;
    private String score;
    private String v;
    private String name;
    private String img;
    private String number;
    /**
     * An int that stays 0 until set. getItemType never reads it, so any change in look for a given
     * style must come from the code that binds the row, not from the view type.
     */
    private int style;
    /**
     * Also defaults to 0 and leaves the view type unchanged.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return EvluationResultNofityAdp.TYPE_UP;
    }
}
