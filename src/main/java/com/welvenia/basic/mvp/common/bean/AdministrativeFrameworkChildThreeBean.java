/*
 * Fourth tier of the administrative tree, held in ChildTwoBean.child. It reports item type 5 and
 * level 4, and getSubItems returns its child list of ChildFourBean leaves, the last rows the tree
 * can expand into. Its checked flag is stored per node.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AdministrativeFrameworkChildThreeBean extends AbstractExpandableItem<AdministrativeFrameworkChildFourBean> implements Serializable, MultiItemEntity {

    public String id;
    public String name;
    public List<AdministrativeFrameworkChildFourBean> child;
    public boolean isChecked;


    @Override
    public List<AdministrativeFrameworkChildFourBean> getSubItems() {
        return child;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
