/*
 * Top row of the functions picker's expandable list. The inherited AbstractExpandableItem, typed
 * to ClassificationBean, keeps the sub items and the expanded state. data holds the decoded
 * classifications. Unlike ClassificationBean, it has no lastLevelId field.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Department row of the functions picker (level 0); its classifications hang below it.
 */
public class FormDepartmentBean extends AbstractExpandableItem<ClassificationBean> implements MultiItemEntity, ISelectable, Serializable {
    private String id;
    private String name;
    /**
     * setData only stores the list. It does not fill the inherited sub items.
     */
    private List<ClassificationBean> data;
    private boolean isSelected;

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

    public List<ClassificationBean> getData() {
        return data;
    }

    public void setData(List<ClassificationBean> data) {
        this.data = data;
    }

    /**
     * getSelected and isSelected read the same field.
     */
    public boolean getSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getItemType() {
        // The item type and the depth are both 0 here.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
