/*
 * Mutable, Serializable row of left, middle and right text, a relation id and show and flag codes.
 * As a MultiItemEntity, it reports item type 0, which is distinct from the 1 reported by
 * SOMPeopleChangerItem.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SOMPeopleChangerItemChild implements Serializable, MultiItemEntity {
    /**
     * show and flag are int codes that default to 0, and this class does not act on them.
     */
    private int show;
    private int flag;
    private String relationid;
    private String left;
    private String right;
    private String middle;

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

    /**
     * A normal row of the personnel-change list.
     */
    @Override
    public int getItemType() {
        // The value is a constant 0. Any change must stay different from the group's 1, or the two
        // kinds can no longer be told apart by item type.
        return 0;
    }
}
