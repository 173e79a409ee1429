/*
 * Holds one level-two node of a selectable two-level tree: an id, a name, the parent's name, a
 * last-level id and a selection flag. getItemType ties every instance to SeleGroupAdp.LEVEL_TWO,
 * so the multi-type adapter binds it as a child row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.SeleGroupAdp;

import java.io.Serializable;

/**
 * A sub-group of the ownership tree (level 2).
 */
public class ChildBean implements MultiItemEntity, Serializable, ISelectable {
    private String did;
    private String name;
    private String parentName;
    private String lastLevelId;
    /**
     * A new instance starts unselected, because a boolean field defaults to false.
     */
    private boolean selected;

    @Override
    public int getItemType() {
        return SeleGroupAdp.LEVEL_TWO;
    }

    /**
     * These accessors store and return values as given, with no null or empty checks.
     */
    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
