/*
 * Row with no fields whose only role is to report item type 304.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** @描述: 只占位使用
 */

public class NothingBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 304;
    }
}
