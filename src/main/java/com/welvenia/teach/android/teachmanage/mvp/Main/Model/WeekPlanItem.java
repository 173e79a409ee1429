/*
 * Serializable row of a week plan with name, finish, qulity, progress and score strings, usable in
 * a multi-type list through MultiItemEntity.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WeekPlanItem implements Serializable, MultiItemEntity {
    /**
     * Read by both getType and getItemType, so setType also changes which view type the list
     * adapter uses for this row.
     */
    private int type;
    private String name;
    private String finish;
    private String qulity;
    private String progress;
    private String score;

    public int getType() {
        return type;
    }

    /**
     * An item never given a type reports 0 as its item type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getQulity() {
        return qulity;
    }

    public void setQulity(String qulity) {
        this.qulity = qulity;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * The row type the list set on this item (30 or 40), which picks its layout.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
