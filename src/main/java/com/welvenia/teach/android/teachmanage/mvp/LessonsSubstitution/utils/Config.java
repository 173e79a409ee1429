/*
 * String keys and integer tag codes shared by the lesson-substitution code.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.utils;

public class Config {

    public static final String KEY_TITLE = "title";
    public static final String KEY_TAG_ID = "tag_id";
    public static final String KEY_FROM = "from";

    /**
     * The key strings differ from the constant names: the course number is stored under row and
     * the week under col. Read and write them through these constants, not the literal names.
     */
    public static final String KEY_COURSE_NO = "row";
    public static final String KEY_WEEK = "col";
    public static final String KEY_DETAIL_TYPE = "detailType";
    public static final String KEY_COURSE_ID = "courseId";
    public static final String KEY_DETAIL_CHANGE_ID = "detailChangeId";

    /**
     * The tag codes are the consecutive integers 0 to 7, one per role or state.
     */
    public static final int TAG_COURSE = 0;// 常规课程
    public static final int TAG_REQ = 1; // 请求中
    public static final int TAG_APPROVER = 2; // 审批中
    public static final int TAG_DECLARANT = 3; // 申请人
    public static final int TAG_RECEICER = 4; // 被申请人
    public static final int TAG_EXE = 5; // 执行人
    public static final int TAG_EXE_MAN = 6; // 申请课程人
    public static final int TAG_REPORT_TO = 7; // 汇报课程被汇报人

}
