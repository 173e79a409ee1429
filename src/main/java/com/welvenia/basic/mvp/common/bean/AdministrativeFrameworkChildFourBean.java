/*
 * Leaf of the administrative tree below ChildThreeBean, with no sub items, a checked flag and item
 * type 6.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AdministrativeFrameworkChildFourBean implements Serializable, MultiItemEntity {

    public String id;
    public String name;
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 6;
    }
}
