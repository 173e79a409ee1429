package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * 教工检查接口
 */
public interface Api {
//教工检测记录
    String GET_CHECK_HISTORY= HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/hisList";
//教工检测身份列表
    String GET_IDENTITY_LIST = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/queryPostDepartListByUserId";
//考核地点列表
    String GET_AREA_LIST = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/areaList";
//教工考核列表
    String GET_TEACHERS_LIST=HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/queryTeachers";
//科室列表
    String GET_TEACHERS_DEPARTMENT=HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/departList";
//考核录入提交结果
    String GET_SUBMIT_RESULT=HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/submitrecord";
//教工考核指标
    String GET_TEACHER_HEIGH = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/up/detail";
//个人考核指标-执行
    String GET_TEACHER_PERSON_DETAIL = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/myself/detail";
//教工申诉
    String TEACHER_APPLY = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/appeal/save";
//教工申诉详情
    String TEACHER_CHECCK_APPEAL_DETAIL= HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/appeal/detail";

//教工检测历史考核记录详情
    String GET_TEACHER_CHECK_HISTORY_DETAIL = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/history/detail";

//教工申诉状态
    String TEACHER_CHECK_CHANGE_APPEAL_STATUS = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/change/appeal/status";
}
