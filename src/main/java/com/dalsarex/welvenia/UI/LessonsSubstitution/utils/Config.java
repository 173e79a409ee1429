/*
 * Holds shared constants: seven int tags numbered 0 to 6 and a set of String keys; nothing in this
 * class reads them itself.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.utils;

public class Config {

    public static final int TAG_COURSE = 0;  //初始界面
    public static final int TAG_REQ = 1;     //调换请求
    public static final int TAG_APPROVER = 2; // 审批于

    public static final int TAG_DECLARANT = 3; //发起方
    public static final int TAG_RECEICER = 4; //接受方
    public static final int TAG_EXE = 5;  //执行
    public static final int TAG_EXE_MAN = 6;  //执行人

    public static final String KEY_COURSE_ID = "courseId";


    /**
     * The stored key strings are "row" and "col", not the constant names, so any code that looks
     * up these values by literal must use those strings.
     */
    public static final String KEY_COURSE_NO = "row";
    public static final String KEY_WEEK = "col";

    public static final String KEY_TAG_ID = "tag_id";


    public static final String KEY_TITLE = "title";

    public static final String KEY_DETAIL_TYPE = "detailType";
    public static final String KEY_DETAIL_CHANGE_ID = "detailChangeId";

    public static final String KEY_FROM = "from";
}
