/*
 * A list row with no data whose only role is to report item type 101.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ViewLine16Bean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 101;
    }
}
