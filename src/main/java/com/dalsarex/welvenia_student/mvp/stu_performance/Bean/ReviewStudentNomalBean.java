/*
 * Row with no fields that only reports item type 108 to a multi-type adapter.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** @描述: 审核人 普通布局
 */

public class ReviewStudentNomalBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 108;
    }
}
