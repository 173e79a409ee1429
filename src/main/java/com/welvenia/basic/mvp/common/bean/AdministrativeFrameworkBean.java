/*
 * Top node of a tree of administrative rows for the multi-item adapter: getSubItems returns child
 * so expanding this row inserts its AdministrativeFrameworkChildOneBean rows, and getLevel reports
 * 1. The item type it reports is the fixed value 2, not either of the TYPE constants declared
 * here.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AdministrativeFrameworkBean extends AbstractExpandableItem<AdministrativeFrameworkChildOneBean> implements Serializable, MultiItemEntity {
    public static final int TYPE_1 = 1;
    public static final int TYPE_3 = 3;

    public String id;
    public String name;
    public List<AdministrativeFrameworkChildOneBean> child;
    public boolean isChecked;

    @Override
    public List<AdministrativeFrameworkChildOneBean> getSubItems() {
        return child;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
