/*
 * Content row with left, middle and right strings, int show and flag, and a relationid string.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SOMPeopleChangerItemChild implements MultiItemEntity, Serializable {
    private String left;
    private String right;
    private String middle;
    /**
     * show and flag are ints that default to 0; nothing here limits their range.
     */
    private int show;
    private int flag;
    private String relationid;

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    /**
     * In the mixed check and change lists this is a content row (item type 0).
     */
    @Override
    public int getItemType() {
        // Constant 0, the same as JianDuItemDatalist, so both share one row layout, while the
        // parent SOMPeopleChangerItem returns 1. Any further value needs its own layout registered
        // in the adapter.
        return 0;
    }
}
