/*
 * Row with no data, identified only by its item type 304.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NothingBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 304;
    }
}
