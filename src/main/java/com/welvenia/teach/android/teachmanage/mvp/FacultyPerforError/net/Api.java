/*
 * Holds the full request URLs for the teacher check-in, audit, leave-list and performance-mistake
 * endpoints. Each one joins HttpUrlUtil.BASE_URL to a fixed path.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * Interface fields are implicitly public static final, so each URL is built once from BASE_URL
 * when the interface is first initialized.
 */
public interface  Api {


     /*教师申请打卡 提交*/
     String TEACHER_CHECK_REGISTER_SUBMIT = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/registerSubmit";
     /*打卡申请 申请记录 特殊考勤-教师申请列表*/
     String TEACHER_CHECK_RELATION_RECORDS = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/relationRecords";
     /*打卡记录 详情*/
     String TEACHER_CHECK_RECORD_DETAILS = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/relationRecordDetails";
     /*登记 详情*/
     String TEACHER_CHECK_REGISTER_DETAILS = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/registerDetails";
     /*打卡记录 人员*/
     String TEACHER_CHECK_RECORD_PEOPLES = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/recordPeoples";
     /*审核界面 审核信息*/
     String TEACHER_CHECK_AUDIT_DETAIL = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/auditdetail";
    /*审核指定教师签到*/
     String TEACHER_CHECK_SUBMIT_AUDIT = HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/submitaudit";
    /*获取请假的教师列表*/
     String SELECT_TEACHER_WITH_LEAVE = HttpUrlUtil.BASE_URL+"educiotteach/work/selectteacherwithleave";
    /*标记错误*/
     String TEACHER_PERFORMANCE_MISTAKETEACHER  = HttpUrlUtil.BASE_URL+"educiotteach/teacher/performance/mistaketeacher";
}
