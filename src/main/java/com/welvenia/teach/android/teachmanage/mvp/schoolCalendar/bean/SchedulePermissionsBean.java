package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;

/**
 * <pre>
 * desc   : 日程权限bean
 * </pre>
 */
public class SchedulePermissionsBean implements Serializable {
    /**
     * 日程的权限标识
     * 1 - 可维护自己或学校的日程,
     * 0 - 学校的日程只可查看不可维护
     */
    public String state;
}
