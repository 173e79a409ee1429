/*
 * Empty list item that always reports item type 1 to a multi-type adapter.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *创建预览未知数据
 */

public class CreatePunchCardBean implements MultiItemEntity{


    @Override
    public int getItemType() {
        return 1;
    }
}
