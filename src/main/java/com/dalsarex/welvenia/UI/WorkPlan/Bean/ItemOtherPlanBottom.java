/*
 * Marks a list row that carries no data and reports view type 503 to a multi-item adapter.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemOtherPlanBottom implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 503;
    }
}
