/*
 * Marks a data-less list row that reports view type 0 to a multi-item adapter.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NullBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
