/*
 * Data-less row whose getItemType always returns TYPE_NORMAL, selecting one fixed layout.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//任务汇报历史左边线实体类
public class LineBean implements MultiItemEntity {
    public static final int TYPE_NORMAL = 116;

    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

}
