/*
 * Endpoint URLs for the attendance-declaration screens, each built once by appending a fixed path
 * to HttpUrlUtil.BASE_URL; as interface fields they are implicitly public static final.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    String BaseUrl = HttpUrlUtil.BASE_URL;
    String findAttendanceDetails = BaseUrl + "educiotteach/attendance/findAttendanceDetails";   //申报签到人员详情数据
    String attendanceAuditSubmit = BaseUrl + "educiotteach/teacher/attendance/audit/submit";  //考勤审核
    String submitAttendance = BaseUrl + "educiotteach/attendance/submitAttendance";  //申报签到
    String findAttendanceLists = BaseUrl + "educiotteach/attendance/findAttendanceLists";  //申报签到列表数据
}
