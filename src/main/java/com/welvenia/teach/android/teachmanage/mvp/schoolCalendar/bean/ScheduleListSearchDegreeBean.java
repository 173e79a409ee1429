/*
 * Title and choice list are fixed at construction and have no setters, though the list itself and
 * each choice's select flag stay mutable.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.ScheduleListSearchAdapter;

import java.util.List;

/**
 * The degree row of the schedule search dialog: a title and its choices.
 */
public class ScheduleListSearchDegreeBean implements MultiItemEntity {
    private String title;
    /**
     * The same list object the constructor received, so select flags changed on its choices show
     * through it.
     */
    private List<ScheduleListSearchFilterBean> data;

    public ScheduleListSearchDegreeBean(String title, List<ScheduleListSearchFilterBean> data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public List<ScheduleListSearchFilterBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter reads this value to choose the degree row's layout.
        return ScheduleListSearchAdapter.TYPE_DEGREE;
    }
}
