/*
 * Shared constants: integer tags for kinds of person or item (course, applicant, approver,
 * declarant, notified person, student executor, teacher executor) and string keys for passing
 * values between screens.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin;

/**
 * 基础设置
 */
public class Config {

    public final static int TAG_COURSE = 0;//课程
    public final static int TAG_REQ = 1;//申请人
    public final static int TAG_APPROVER = 2;//审批人

    public final static int TAG_DECLARANT = 3;//申报人

    public final static int TAG_RECEICER = 4;//知悉人

    public final static int TAG_EXE = 5;//执行人（学生）
    public final static int TAG_EXE_MAN = 6;//执行人（老师）




    public final static String KEY_TITLE = "title";
    public final static String KEY_COURSE_ID = "courseId";
    /**
     * The stored key strings are "row" and "col", not the constant names, so any code reading
     * these values must use these exact strings.
     */
    public final static String KEY_COURSE_NO = "row";
    public final static String KEY_WEEK = "col";
    public final static String KEY_DETAIL_TYPE = "detailType"; //单据详情布局类型
    public final static String KEY_DETAIL_CHANGE_ID = "detailChangeId";

    public static final String KEY_FROM = "from";
    public static final String KEY_TAG_ID = "tag_id" ;
}
