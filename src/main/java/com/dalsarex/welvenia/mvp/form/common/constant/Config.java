/*
 * Fixed String keys and int tags gathered in one class for the form screens. Being compile-time
 * constants, their values are copied into any code that uses them.
 */
package com.dalsarex.welvenia.mvp.form.common.constant;

public class Config {

    public final static String KEY_TITLE  = "title";
    public final static String KEY_TAG_ID = "tag_id";
    public final static String KEY_DETAIL_CHANGE_ID = "detailChangeId";
    public final static String KEY_DETAIL_TYPE = "detailType";
    public final static String KEY_COURSE_ID = "courseId";
    /**
     * The stored key strings are "row" and "col", not the constant names. Code that reads these
     * values by literal text must use those strings.
     */
    public static final String KEY_COURSE_NO = "row";
    public static final String KEY_WEEK = "col";
    public static final String KEY_FROM = "from";

    /**
     * The tags are distinct consecutive values from 0 to 6. Code that compares or switches on a
     * tag depends on these exact numbers.
     */
    public static final int TAG_COURSE     = 0;
    public static final int TAG_REQ        = 1;
    public static final int TAG_APPROVER   = 2;
    public static final int TAG_DECLARANT  = 3;
    public static final int TAG_RECEICER   = 4;
    public static final int TAG_EXE        = 5;
    public static final int TAG_EXE_MAN    = 6;

}
