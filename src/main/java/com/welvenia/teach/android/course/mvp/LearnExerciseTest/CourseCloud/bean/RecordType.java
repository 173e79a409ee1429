/*
 * Holds shared constants: numeric record type codes, two string keys naming record and time, and
 * paging defaults.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

public class RecordType {
    /**  学生综合表现  */
    public static final int TYPE_STU_PERFORE = 6;
    /**  教育技术  */
    public static final int TYPE_EDIFACT = 3;
    /**  课外教育活动  */
    public static final int TYPE_EX = 2;
    /**  课堂教学  */
    public static final int TYPE_CLASS = 1;

    public static final String KEY_TYPE_RECORD = "record";
    public static final String KET_TYPE_TIME = "time";

    /**
     * Paging defaults: 10 items per page, with page numbering starting at 1 rather than 0.
     */
    public static final int DEAFAULT_SIZE = 10;
    public static final int START_INDEX = 1;
}
