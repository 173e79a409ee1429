/*
 * Top-level expandable group at level 0 with item type 0, whose list may hold any MultiItemEntity
 * rows. The list starts empty, so getSubItems returns a list rather than null unless the field is
 * reassigned. The three CHECKED_TYPE constants give checkState the values 0, 1 and 2 for its
 * normal, half-selected and all-selected cases.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitteeTransformData extends AbstractExpandableItem<MultiItemEntity> implements Serializable, MultiItemEntity {
    public String name;
    public List<MultiItemEntity> list = new ArrayList<>();
    public int checkCount;  // 当进入搜索界面的时候，赋值一个一模一样的，只是用一个变量来控制进行中间 状态切换显示

    public int checkState;

    public static final int CHECKED_TYPE_NORMAL = 0;//选中的状态
    public static final int CHECKED_TYPE_HALF_SELECTED = 1;
    public static final int CHECKED_TYPE_ALL_SELECTED = 2;

    @Override
    public List<MultiItemEntity> getSubItems() {
        return list;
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
