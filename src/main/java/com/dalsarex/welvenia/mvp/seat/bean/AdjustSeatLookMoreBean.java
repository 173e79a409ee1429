/*
 * Carries no data and only reports item type 89 to a multi-item list.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdjustSeatLookMoreBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 89;
    }
}
