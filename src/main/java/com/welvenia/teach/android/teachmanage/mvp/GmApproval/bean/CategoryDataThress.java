/*
 * Leaf level of the selectable category tree: a model id and name, plus two parent-level ids that
 * callers fill through setters. It implements MultiItemEntity and ISelectable but not an
 * expandable base, so it has no children and no level, and it reports item type 312.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;

public class CategoryDataThress implements Serializable, MultiItemEntity, ISelectable {
    private String lastLastLevelId;
    private String modelid;
    private String modelname;
    private String lastLevelId;
    /**
     * Selection flag behind setSelected and getSelected; it stays false until set.
     */
    private boolean isfasle;


    public String getLastLastLevelId() {
        return lastLastLevelId;
    }

    public void setLastLastLevelId(String lastLastLevelId) {
        this.lastLastLevelId = lastLastLevelId;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getModelid() {
        return modelid;
    }

    public String getModelname() {
        return modelname;
    }

    @Override
    public void setSelected(boolean isfasle) {
        this.isfasle = isfasle;
    }

    @Override
    public boolean getSelected() {
        return isfasle;
    }


    @Override
    public int getItemType() {
        return 312;
    }
}
