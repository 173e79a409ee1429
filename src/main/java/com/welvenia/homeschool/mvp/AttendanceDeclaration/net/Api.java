/*
 * Declares the attendance endpoint URLs as interface constants, each built by appending a relative
 * path to the shared base URL; the paths start without a slash, so the base must end in one.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.net;

import com.welvenia.homeschool.mvp.MyApiService;

public interface Api {
    String BaseUrl = MyApiService.BASE_URL;
    String findAttendanceDetails = BaseUrl + "educiotteach/attendance/findAttendanceDetails";
    String attendanceAuditSubmit = BaseUrl + "educiotteach/teacher/attendance/audit/submit";
    String submitAttendance = BaseUrl + "educiotteach/attendance/submitAttendance";
    String findAttendanceLists = BaseUrl + "educiotteach/attendance/findAttendanceLists";

}
