/*
 * A department header bean: did and dname identify the department, data carries its people, and a
 * selected flag serves the ISelectable contract.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * A department row of the people picker (item type 1, level 0); its people hang below it.
 */
public class LevelOneBean extends AbstractExpandableItem<LevelTwoBean> implements MultiItemEntity, ISelectable, Serializable {
    private String did;
    private String dname;
    /**
     * These are the people as stored in the bean. The expandable children come from
     * AbstractExpandableItem's own sub-item list, so these people appear under the header only if
     * they are also added there.
     */
    private List<LevelTwoBean> data;
    private boolean isSelected;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<LevelTwoBean> getData() {
        return data;
    }

    public void setData(List<LevelTwoBean> data) {
        this.data = data;
    }

    /**
     * getSelected and isSelected both read the same flag.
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
        // Must equal SelePeopleSearchAdp.LEVEL_ONE, which maps this bean to the item_text layout.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
