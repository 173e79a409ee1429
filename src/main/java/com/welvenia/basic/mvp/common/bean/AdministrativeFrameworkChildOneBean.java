/*
 * Second tier of the administrative tree, held in AdministrativeFrameworkBean.child. It reports
 * item type 3 and level 2, and getSubItems returns its own child list of ChildTwoBean rows, so the
 * adapter can expand it one tier further. As with every expandable tier here, the item type is one
 * above the level.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AdministrativeFrameworkChildOneBean extends AbstractExpandableItem<AdministrativeFrameworkChildTwoBean> implements Serializable, MultiItemEntity {

    public String id;
    public String name;
    public List<AdministrativeFrameworkChildTwoBean> child;
    public boolean isChecked;


    @Override
    public List<AdministrativeFrameworkChildTwoBean> getSubItems() {
        return child;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
