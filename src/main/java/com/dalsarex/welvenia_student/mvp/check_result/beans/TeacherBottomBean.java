/*
 * Marks a footer row under an evaluation item in a multi-type list; it carries no data and reports
 * the fixed item type 307.
 */
package com.dalsarex.welvenia_student.mvp.check_result.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 检查结果
 *    评价项底部
 *
 */
public class TeacherBottomBean implements MultiItemEntity {



    @Override
    public int getItemType() {
        return 307;
    }
}
