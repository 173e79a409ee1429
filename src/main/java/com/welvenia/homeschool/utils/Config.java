/*
 * Shared constant keys for passing course and detail values between screens, plus eight integer
 * tags numbered 0 to 7.
 */
package com.welvenia.homeschool.utils;

/**
 * The lesson number and weekday are stored under the strings "row" and "col", so code that reads
 * these values must use those strings, not the constant names.
 */
public class Config {
    public static final String KEY_FROM = "from";
    //课程ID
    public static final String KEY_COURSE_ID = "courseId";
    //课程第几节的key
    public static final String KEY_COURSE_NO = "row";

    //星期的key
    public static final String KEY_WEEK = "col";

    //课程的key
    public static final String KEY_TITLE = "title";

    //详情类型的key
    public static final String KEY_DETAIL_TYPE = "detailType";

    //详情修改类型的key
    public static final String KEY_DETAIL_CHANGE_ID = "detailChangeId";

    //reccer点击相fragment容器key
    public static final String KEY_TAG_ID = "tag_id";
    public static final int TAG_COURSE     =0;
    public static final int TAG_REQ        =1;
    public static final int TAG_APPROVER   =2;
    public static final int TAG_DECLARANT  =3;
    public static final int TAG_RECEICER   =4;
    public static final int TAG_EXE = 5;
    public static final int TAG_EXE_MAN = 6;
    public static final int TAG_REPORT_TO = 7;
}
