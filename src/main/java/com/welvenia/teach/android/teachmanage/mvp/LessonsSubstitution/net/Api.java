/*
 * Holds the request URLs for the lesson-swap and substitute-teacher screens as string constants.
 * Each one is built by appending a relative path to the shared base address.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    /**
     * Every URL below starts with this prefix, so changing HttpUrlUtil.BASE_URL moves all the
     * endpoints at once. Interface fields are implicitly public, static and final.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL ;
    String changeCourseDetail = BaseUrl + "educiotteach/get/change/course/detail";// 获取课程详情
    String auditCourseDetail = BaseUrl + "educiotteach/course/change/detail/state";// 获取课程状态详情
    String chooseSubstituteTeacher = BaseUrl + "educiotteach/get/course/teacher";//选择教师
    String chooseReport = BaseUrl + "educiotteach/work/selecttomeetingteacher";//选择被汇报人

    // 申请换课相关
    String GET_TEACHER_COURSE = BaseUrl + "educiotteach/get/teacher/course";// 获取老师课程（申请换课第一步）
    /**
     * The swap flow uses these constants in order: teacher courses for step one, then the chosen
     * class's courses for step two.
     */
    String GET_EXCHANGE_COURSE = BaseUrl + "educiotteach/get/clazz/course";// 获取对换班级课程(申请换课第二步)
    String GET_TRANSFER_COURSE_RECORD = BaseUrl + "educiotteach/get/change/course/list";// 获取换课申请记录列表(申请换课记录)
    String GET_REQUEST_RESULT = BaseUrl + "educiotteach/change/course/save";// 申请换课结果
    String GET_MY_COURSE = BaseUrl + "educiotteach/get/my/course";// 获取我上的课（申请代课 第一步）
    String GET_CLASS_COURSE = BaseUrl + "educiotteach/changed/clazz/course";// 获取选中班级对方可上的课

}
