/*
 * Static navigation helpers. Each one builds a Bundle of extras and passes it, with a route path,
 * to ARouterHelper.build to reach a complaint, appeal, response or performance-error detail
 * screen. Student and teacher screens use different routes and extra keys, so the same id is sent
 * as id, fid or aid depending on the target. toAppealAcy and toMistakeAcy choose between the
 * student and teacher routes that the single-role helpers use.
 */
package com.dalsarex.welvenia_student.mvp.main.utils;

import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;

public class WorkExceptionUtils {

    /*
     * 投诉审核页面
     * */
    public static void toComplaintAcy(Context context, String id, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // hideBtn is always set to 1, whatever the caller passes.
        bundle.putInt("hideBtn", 1);
        ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
    }

    /*
     * 申诉详情
     * */
    public static void toAppealStuAcy(Context context, String fid) {
        Bundle bundle = new Bundle();
        bundle.putString("fid", fid);
        ARouterHelper.getInstance().build("/studentModule/stu_performance/ApplyDetailActivity", bundle);
    }

    /*
     * 申诉详情(老师端)
     * */
    public static void toAppealTeacherAcy(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", id);
        // This sends the same route and aid key as the teacher branch of toAppealAcy.
        ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle);
    }

    /*
     * 申诉详情学生 or老师
     * */
    public static void toAppealAcy(Context context, int identityType, String id) {
        // Only the value 1 selects the student route with fid; any other value, such as 0 or 2,
        // opens the teacher screen with aid.
        if (identityType == 1) {  // 1学生
            Bundle bundle = new Bundle();
            bundle.putString("fid", id);
            ARouterHelper.getInstance().build("/studentModule/stu_performance/ApplyDetailActivity", bundle);
        } else {    // 老师
            Bundle bundle = new Bundle();
            bundle.putString("aid", id);
            ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle);
        }

    }

    /*
     * 奖惩荣誉申诉回应
     * */
    public static void toResponsAcy(Context context, int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", id);
        // stype is always 2, whatever type is passed in.
        bundle.putInt("stype", 2);
        ARouterHelper.getInstance().build("/studentModule/main_user/ResponsInveAty", bundle);
    }

    /*
     * 学生 or老师 履职错误
     * */
    public static void toMistakeAcy(Context context, int type, String id, String pageFrom) {
        Bundle bundle = new Bundle();
        // type 1 takes the student route and sends pname; every other value takes the teacher
        // route, whose bundle carries type 2 and no pname.
        if (type == 1) {    // 1学生履职
            bundle.putString("id", id);
            bundle.putInt("type", 1);
            bundle.putString("pname", pageFrom);
            ARouterHelper.getInstance().build("/studentModule/examine/PerForErrorDetailAty", bundle);
        } else {    // 老师履职错误
            bundle.putString("id", id);
            bundle.putInt("type", 2);
            ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle);
        }
    }

    /*
     * 学生错误(学生端管理)
     * */
    public static void toMistakeStuAcy(Context context, String id, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", 1);
        bundle.putString("pname", pageFrom);
        // These are the same extras and route as the type 1 branch of toMistakeAcy.
        ARouterHelper.getInstance().build("/studentModule/examine/PerForErrorDetailAty", bundle);
    }

    /*
     * 老师错误(老师管理端)
     * */
    public static void toMistakeTeacherAcy(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", 2);
        // These are the same extras and route as the teacher branch of toMistakeAcy.
        ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle);
    }

}
