/*
 * Serializable row with a title and left, middle and right text. It implements BRVAH
 * MultiItemEntity, so a multi-type adapter picks its layout from getItemType.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CheckTitleEntity implements MultiItemEntity, Serializable {
    private String title;
    private String left;
    private String middle;
    private String right;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    /**
     * In the mixed check and change lists this is a section title row (item type 1).
     */
    @Override
    public int getItemType() {
        // A constant, so every instance maps to the one layout registered for type 1. Other
        // entities in the same list need other values to be told apart.
        return 1;
    }
}
