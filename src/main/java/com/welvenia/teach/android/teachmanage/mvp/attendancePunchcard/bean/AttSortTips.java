/*
 * Has no fields. Its only job is to return SortStatisticsAdp.TYPE_TIPS as its item type, so the
 * multi-type adapter renders it as a tips row.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;

public class AttSortTips implements Serializable,MultiItemEntity{
    @Override
    public int getItemType() {
        return SortStatisticsAdp.TYPE_TIPS;
    }
}
