/*
 * This list row carries no data, and its view type is the bare literal 307, which has to be kept
 * in step with the adapter by hand.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MiddlemultiItem implements MultiItemEntity {
    // 列表条目类型
    @Override
    public int getItemType() {
        return 307;
    }
}
