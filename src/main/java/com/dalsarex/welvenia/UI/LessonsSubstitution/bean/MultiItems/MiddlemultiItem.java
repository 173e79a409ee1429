/*
 * A list row with no data of its own; its fixed type value 307 alone picks its layout in a
 * multi-type adapter.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 这是可以排课的一条数据
 */

public class MiddlemultiItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 307;
    }
}
