/*
 * Marks a field-less list row that reports view type 101 to a multi-item adapter.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ViewLine16Bean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 101;
    }

}
