/*
 * A data-less list entry whose only role is to report item type 503 to a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemOtherPlanBottom implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 503;
    }
}
