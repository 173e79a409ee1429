/*
 * Selectable list row holding a title and a selected flag; getSelected and isSelected read the
 * same field.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;

/**
 * The "select all" row of the pickers (item type 3).
 */
public class AllSeleTypeBean implements MultiItemEntity, ISelectable, Serializable {
    private String title;
    private int type;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Fixed at 3 whatever the type field holds, so every instance binds to the same row layout in
     * a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
