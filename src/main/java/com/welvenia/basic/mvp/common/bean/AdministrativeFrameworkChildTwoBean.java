/*
 * Third tier of the administrative tree, held in ChildOneBean.child. It reports item type 4 and
 * level 3, and getSubItems returns its child list of ChildThreeBean rows so the adapter can expand
 * it further. Its checked flag is stored per node.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AdministrativeFrameworkChildTwoBean extends AbstractExpandableItem<AdministrativeFrameworkChildThreeBean> implements Serializable, MultiItemEntity {

    public String id;
    public String name;
    public List<AdministrativeFrameworkChildThreeBean> child;
    public boolean isChecked;

    @Override
    public List<AdministrativeFrameworkChildThreeBean> getSubItems() {
        return child;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
