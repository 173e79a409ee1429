/*
 * A selectable list row with a level id, a name and a checked flag, shown as adapter view type 2
 * and copyable through clone.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PostHierarchyBean implements Serializable ,MultiItemEntity ,Cloneable{
    public String levelid;
    public String leveln;
    public boolean isChecked;

    /**
     * Shallow copy through Object.clone. Every field is a String or a boolean, so the copy's
     * checked flag can change without touching the original. The catch cannot run, because the
     * class implements Cloneable.
     */
    @Override
    protected PostHierarchyBean clone() {
        PostHierarchyBean sub = null;
        try {
            sub = (PostHierarchyBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sub;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
