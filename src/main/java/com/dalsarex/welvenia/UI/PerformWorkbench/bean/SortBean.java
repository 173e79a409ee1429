/*
 * Multi-item entity that always reports view type 0 and carries no data.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SortBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
