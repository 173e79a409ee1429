/*
 * Defines the endpoint URLs for lesson changes and substitution as interface constants, which are
 * implicitly public static final, each formed once by appending a fixed path to the shared base
 * URL.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    /**
     * Every endpoint below is concatenated onto this value when the interface initializes, so all
     * of them follow the shared base URL.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL;

    /** 调代课详情接口 */
    String changeCourseDetail = BaseUrl + "educiotteach/get/change/course/detail";

    /** 调代课审核通过接口 */
    String auditCourseDetail = BaseUrl + "educiotteach/course/change/detail/state";

    /** 选择代课老师 */
    String chooseSubstituteTeacher = BaseUrl + "educiotteach/get/course/teacher";

    /** 选择上级审批接口 */
    String chooseReport = BaseUrl + "educiotteach/work/selecttomeetingteacher";

    /** 获取老师的课程 */
    String GET_TEACHER_COURSE = BaseUrl + "educiotteach/get/teacher/course";

    /** 换课选择班级 */
    String GET_EXCHANGE_COURSE = BaseUrl + "educiotteach/get/clazz/course";

    String GET_TRANSFER_COURSE_RECORD = BaseUrl + "educiotteach/get/change/course/list";

    String GET_REQUEST_RESULT = BaseUrl + "educiotteach/change/course/save";

    String GET_MY_COURSE = BaseUrl + "educiotteach/get/my/course";

    String GET_CLASS_COURSE = BaseUrl + "educiotteach/changed/clazz/course";
}
