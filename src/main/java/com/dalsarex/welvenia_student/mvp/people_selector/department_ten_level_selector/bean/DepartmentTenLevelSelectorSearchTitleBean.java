package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled group header whose children may be any MultiItemEntity, held in a list that starts
 * empty. Its level is 0, like OneBean, but its item type is 1, the same as TwoBean, so one adapter
 * maps both to a single layout.
 */
public class DepartmentTenLevelSelectorSearchTitleBean extends AbstractExpandableItem<MultiItemEntity> implements Serializable ,MultiItemEntity{
    public String name;
    public List<MultiItemEntity> list=new ArrayList<>();

    @Override
    public List<MultiItemEntity> getSubItems() {
        return list;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
