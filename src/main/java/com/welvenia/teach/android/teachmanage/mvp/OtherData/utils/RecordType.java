/*
 * Shared constants for record kinds, the two map keys, and paging defaults.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.utils;

public class RecordType {
    /**
     * 班级
     */
    public static final int TYPE_CLASS=1;

    /**
     * 考试
     */
    public static final int TYPE_EX=2;

    /**
     * 教学
     */
    public static final int TYPE_EDIFACT=3;

    /**
     * 学生表现
     */
    public static final int TYPE_STU_PERFORE=6;

    public static final String KET_TYPE_TIME="time";
    public static final String KEY_TYPE_RECORD="record";

    /**
     * Pages hold 10 items by default, and numbering starts at 1, not 0.
     */
    public static final int DEAFAULT_SIZE=10;
    public static final int START_INDEX=1;
}
