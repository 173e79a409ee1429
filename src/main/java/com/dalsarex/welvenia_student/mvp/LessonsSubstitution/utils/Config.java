/*
 * Gathers the int tags and string keys used across the lesson substitution screens as static
 * constants, with no state or behavior.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.utils;

/**
 * Description 变量
 */

public class Config {

    //tag
    public static final int TAG_COURSE = 0;     //课程
    /**
     * Tags run as distinct consecutive ints from 0 through 7, so a new tag needs the next unused
     * value to stay distinguishable from the others.
     */
    public static final int TAG_REQ = 1;        //发起人
    public static final int TAG_APPROVER = 2;   //审批人
    public static final int TAG_DECLARANT = 3;  //申报人
    public static final int TAG_RECEICER = 4;   //接收人
    public static final int TAG_EXE = 5;        //执行人
    public static final int TAG_EXE_MAN = 6;    //执行人_有执行人姓名
    public static final int TAG_REPORT_TO = 7;    //上级汇报人


    /**
     * Key strings do not follow the constant names, for instance KEY_COURSE_NO holds row and
     * KEY_WEEK holds col, so reads and writes should both go through these constants.
     */
    public static final String KEY_TAG_ID = "tag_id";
    public static final String KEY_FROM = "from";   //来自哪里

    /** 第几节课 */
    public static final String KEY_COURSE_NO = "row" ;
    /** 第几天 */
    public static final String KEY_WEEK = "col" ;
    /** 要调、代课的课的id */
    public static final String KEY_COURSE_ID = "courseId" ;

    public static final String KEY_TITLE = "title" ;

    /** 课程的类型 */
    public static final String KEY_DETAIL_TYPE = "detailType";
    /** 课程调课、换课的id */
    public static final String KEY_DETAIL_CHANGE_ID = "detailChangeId";
}
