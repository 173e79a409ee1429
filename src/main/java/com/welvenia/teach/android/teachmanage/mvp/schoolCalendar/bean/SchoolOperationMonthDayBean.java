package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.util.List;

/**
 * <pre>
 * desc   : 一个月中的每一天的bean
 * </pre>
 */
public class SchoolOperationMonthDayBean {
    public static final int IMPORTANCE_1 = 1; // 重要性, 1 - 必要他人;
    public static final int IMPORTANCE_2 = 2; // 重要性, 2 - 相关他人;
    public static final int IMPORTANCE_3 = 3; // 重要性, 3 - 自己知晓;

    public static final int BGCOLOR_0 = 0; // 0：普通
    public static final int BGCOLOR_1 = 1; // 1：非本月
    public static final int BGCOLOR_2 = 2; // 2：选中
    public static final int BGCOLOR_3 = 3; // 3：今天
    public static final int BGCOLOR_4 = 4; // 4：选中 & 今天
    public static final int BGCOLOR_5 = 5; // 5：周末
    public static final int BGCOLOR_6 = 6; // 6: 调休

    public String date; // 日期
    public String festival; // 节日
    /**
     * Holds one of BGCOLOR_0 to BGCOLOR_6; selected-and-today has its own value 4 instead of
     * combining 2 and 3.
     */
    public int bgcolor; // 背景色处理, 见 BGCOLOR_*
    /**
     * Importance values of the day's schedules, each one of IMPORTANCE_*.
     */
    public List<Integer> importance;
}
