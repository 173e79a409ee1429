/*
 * Data-less list row whose only content is its item type 222.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReviewDetailClassApproveBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 222;
    }
}
