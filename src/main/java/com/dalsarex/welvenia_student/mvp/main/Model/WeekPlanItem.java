/*
 * Serializable week-plan row with name, finish, qulity, progress and score strings plus an int
 * type. Only type has a setter in this class, so the text fields are never changed through it and
 * stay null unless filled some other way.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WeekPlanItem implements MultiItemEntity, Serializable {
    private String name;
    private String finish;
    private String qulity;
    private String progress;
    private String score;
    private int type;

    public int getType() {
        return type;
    }

    /**
     * Set this before the item reaches a multi-type adapter, because getItemType returns it
     * unchanged; left unset it is 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getFinish() {
        return finish;
    }

    public String getQulity() {
        return qulity;
    }

    public String getProgress() {
        return progress;
    }

    public String getScore() {
        return score;
    }

    /**
     * The row kind is the type the screen sets on each item (the adapter's ITTEM_ constants).
     */
    @Override
    public int getItemType() {
        return type;
    }
}
