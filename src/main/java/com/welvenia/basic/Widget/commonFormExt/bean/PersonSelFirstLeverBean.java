/*
 * Models an expandable group row with an id, a name, a list of PersonSelUserBean children, a full
 * selection flag and a separate halfSelected flag. It reports item type 0 and level 0, while its
 * PersonSelUserBean children report type 1 and level 1.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * A department row of the person picker (level 0); its people hang below it.
 */
public class PersonSelFirstLeverBean extends AbstractExpandableItem<PersonSelUserBean> implements MultiItemEntity, ISelectable, Serializable {
    private String did;
    private String dname;
    /**
     * Only stored by setData; separate from the sub-item list AbstractExpandableItem keeps.
     */
    private List<PersonSelUserBean> data;
    /**
     * Stored apart from isSelected, and the class never derives one flag from the other, so
     * callers must keep the two consistent themselves.
     */
    private boolean halfSelected;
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

    public List<PersonSelUserBean> getData() {
        return data;
    }

    public void setData(List<PersonSelUserBean> data) {
        this.data = data;
    }

    public boolean getHalfSelected() {
        return halfSelected;
    }

    public void setHalfSelected(boolean halfSelected) {
        this.halfSelected = halfSelected;
    }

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
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
