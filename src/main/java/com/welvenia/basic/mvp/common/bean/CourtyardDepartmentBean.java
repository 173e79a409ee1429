/*
 * Checkable row with a subid and a name that always reports item type 2 to the multi-item adapter.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CourtyardDepartmentBean implements Serializable, MultiItemEntity {

    public String subid;
    public String name;  // 名称
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 2;
    }
}
