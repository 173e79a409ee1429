/*
 * Carries no data; its only member reports TYPE_TIME, so the search adapter shows the time row.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.ScheduleListSearchAdapter;

/**
 * The time row of the schedule search dialog.
 */
public class ScheduleListSearchTimeBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return ScheduleListSearchAdapter.TYPE_TIME;
    }
}
