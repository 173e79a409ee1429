/*
 * Groups string key constants and integer tag codes as public static finals, so callers share one
 * spelling of each key and one value for each tag.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn;

public class Config {
    public final static String KEY_TITLE = "title";
    public final static String KEY_COURSE_ID = "courseId";
    public final static String KEY_COURSE_NO = "row";
    public final static String KEY_WEEK = "col";
    public final static String KEY_FROM = "from";
    public final static String KEY_TAG_ID = "tag_id";
    public final static String KEY_DETAIL_CHANGE_ID = "detailChangeId";
    public final static String KEY_DETAIL_TYPE = "detailType";

    /**
     * The tag codes are distinct consecutive values from 0 to 7.
     */
    public static final int TAG_COURSE = 0;
    public static final int TAG_REQ = 1;
    public static final int TAG_APPROVER = 2;
    public static final int TAG_DECLARANT = 3;
    public static final int TAG_RECEICER = 4;
    public static final int TAG_EXE = 5;
    public static final int TAG_EXE_MAN = 6;
    public static final int TAG_REPORT_TO = 7;

}
