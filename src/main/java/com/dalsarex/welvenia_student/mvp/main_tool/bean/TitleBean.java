/*
 * Holds one title row of a grouped list: name is the heading and value lists its ValueBean
 * entries. Its item type is read from SeleGroupAdp.LEVEL_TITLE, so that adapter constant alone
 * decides which layout this row gets.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.SeleGroupAdp;

import java.io.Serializable;
import java.util.List;

/**
 * A title row of the ownership tree (level 0); its groups are in value.
 */
public class TitleBean implements MultiItemEntity, Serializable {
    private String name;
    private List<ValueBean> value;

    @Override
    public int getItemType() {
        return SeleGroupAdp.LEVEL_TITLE;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }
}
