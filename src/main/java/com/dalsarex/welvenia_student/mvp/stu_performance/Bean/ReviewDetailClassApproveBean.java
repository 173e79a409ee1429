/*
 * Row with no fields; its type 222 is the value ApplyAdapter uses for ITEM_NORMAL.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** @描述: 审核人 普通布局
 */

public class ReviewDetailClassApproveBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 222;
    }
}
