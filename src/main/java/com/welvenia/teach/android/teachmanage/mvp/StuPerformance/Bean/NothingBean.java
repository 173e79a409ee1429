/*
 * Field-less list row whose only role is to report view type 304.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NothingBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 304;
    }
}
