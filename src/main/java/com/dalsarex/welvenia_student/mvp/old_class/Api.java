/*
 * Gathers full endpoint URLs, each built by appending a relative path to HttpUrlUtil.BASE_URL.
 * Interface fields are implicitly public, static and final, so callers read them as Api.NAME and
 * cannot reassign them.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    /**
     * This entry and the eleven after it, through TEACHER_CHECK_CHANGE_APPEAL_STATUS, share the
     * educiotteach/teacher/check/ prefix, so moving that server route touches all twelve.
     */
    String  GET_CHECK_HISTORY=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/hisList";//老师考核列表
    String  GET_IDENTITY_LIST=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/queryPostDepartListByUserId";//老师身份列表
    String  GET_AREA_LIST=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/areaList";//老师区域列表
    String  GET_TEACHERS_LIST=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/queryTeachers";//老师列表
    String  GET_TEACHERS_DEPARTMENT=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/departList";//查询部门
    String  GET_SUBMIT_RESULT=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/submitrecord";
    String  GET_TEACHER_PERSON_DETAIL=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/myself/detail";
    String  TEACHER_APPLY=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/appeal/save";//申诉
    String  GET_TEACHER_HEIGH=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/up/detail";//上级考核
    String  GET_TEACHER_CHECK_HISTORY_DETAIL=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/history/detail";//历史考核详情
    String  TEACHER_CHECCK_APPEAL_DETAIL=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/appeal/detail";//申诉详情
    String  TEACHER_CHECK_CHANGE_APPEAL_STATUS=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/check/change/appeal/status";    //申诉处理
    /**
     * TERM and PERFORMANCE_GET_WEEK sit under welvenia/, not educiotteach/.
     */
    String  TERM=HttpUrlUtil.BASE_URL+"welvenia/getSchoolInitDate";//获取学期
    /**
     * These two stay under educiotteach/ but leave the teacher/check/ branch.
     */
    String  GET_CLASS_COURSE =HttpUrlUtil.BASE_URL+ "educiotteach/changed/clazz/course";//班级课程
    String  PCREWARD_HIS_DETAIL=HttpUrlUtil.BASE_URL+ "educiotteach/teacher/rewards/examine";
    String  PERFORMANCE_GET_WEEK =HttpUrlUtil.BASE_URL+ "welvenia/performance/get/week";
}
