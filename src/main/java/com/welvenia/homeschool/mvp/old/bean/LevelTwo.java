/*
 * Child row for LevelOne in the same expandable list, reporting item type 2 and carrying three
 * read-only strings and a selected flag that can be changed.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LevelTwo implements Serializable, MultiItemEntity {
    private String pname;
    private String realname;
    private String img;

    public String getPname() {
        return pname;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRealname() {
        return realname;
    }

    public String getImg() {
        return img;
    }

    /**
     * Declared below the methods but read by getSelected and written by setSelected.
     */
    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
