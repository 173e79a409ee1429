/*
 * Marks the final row of a check-result list; it holds no data and reports the fixed item type
 * 308.
 */
package com.dalsarex.welvenia_student.mvp.check_result.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 检查结果
 *  条目最后一项
 */

public class TeacherEndBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 308;
    }
}
