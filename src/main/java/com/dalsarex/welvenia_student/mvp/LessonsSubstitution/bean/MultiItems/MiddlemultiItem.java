/*
 * A row with no data whose getItemType always returns the literal 307.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MiddlemultiItem implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 307;
    }
}
