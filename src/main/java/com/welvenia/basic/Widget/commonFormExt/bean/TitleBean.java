package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Title row of the department picker (item type 0): a group name and its first-level departments.
 */
public class TitleBean implements MultiItemEntity, Serializable {
    private String name;
    /**
     * Null until set. These departments are a plain list, not expandable sub items.
     */
    private List<ChildOneBean> value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildOneBean> getValue() {
        return value;
    }

    public void setValue(List<ChildOneBean> value) {
        this.value = value;
    }

    /**
     * Type 0 is also PersonSelFirstLeverBean's type, but this row is not expandable.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
