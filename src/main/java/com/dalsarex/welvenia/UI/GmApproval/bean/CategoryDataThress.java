/*
 * Leaf node of the category tree with item type 312. Unlike the two upper levels, it does not
 * extend AbstractExpandableItem, so it has no children and no level. It carries a model id and
 * name, a selection flag, and two id strings that callers set and read.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;

public class CategoryDataThress implements Serializable,MultiItemEntity,ISelectable {

    //模式名称编号（bbn）
    //流程模型对应表单
    private String modelid;
    private String modelname;

    /**
     * Selection flag behind setSelected and getSelected, used under this name as it stands.
     */
    private boolean isfasle;
    private String lastLevelId;
    private String lastLastLevelId;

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
    public int getItemType() {
        return 312;
    }

    @Override
    public void setSelected(boolean selected) {
        isfasle = selected;
    }

    @Override
    public boolean getSelected() {
        return isfasle;
    }
}
