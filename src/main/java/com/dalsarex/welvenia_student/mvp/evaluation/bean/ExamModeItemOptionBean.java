/*
 * Holds one option's id, name, score and owning item id plus a selection flag. It reports view
 * type 1, so a multi-type adapter can lay it out beneath its item.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Option of a template item; lastId is the item it belongs to.
 */
public class ExamModeItemOptionBean implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    private String score;
    private String lastId;
    /**
     * False for a new option, read with getSelected and changed with setSelected. Several options
     * may be selected at once unless callers clear the others.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
