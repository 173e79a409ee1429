/*
 * Department node with a nested list of its own type and int id and name fields; it reports item
 * type 2 and is not itself an expandable item.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable, MultiItemEntity {
    public List<DepartmentBean> child;
    public int id;
    public int name;

    @Override
    public int getItemType() {
        return 2;
    }
}
