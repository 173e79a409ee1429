/*
 * Static helpers that open the detail screen for a work exception record: a complaint, an appeal,
 * an inspection or a performance error. Each builds a Bundle with the record id under the key used
 * for that screen, adds any mode flags, and passes it to NewIntentUtil.ParamtoNewActivity together
 * with the screen class. The matching methods pick the screen by labelType.
 */
package com.dalsarex.welvenia.UI.Main.utils;

import android.content.Context;
import android.os.Bundle;

import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.activity.FacultyPerforErrorDetailAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ComplaintReviewInfoActivity;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/**
 * 工作异常跳转公用方法
 */

public class WorkExceptionUtils {

    //跳转到投诉
    public static void toComplaintAcy(Context mContext, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        //只供查看，不需要显示
        bundle.putInt("hideBtn", 1);
        NewIntentUtil.ParamtoNewActivity(mContext, ComplaintReviewInfoActivity.class, bundle);
    }

    //学生申述跳转
    public static void toAppealStuAcy(Context mContext, String id) {
        Bundle bundle = new Bundle();
        // Student appeals carry the id under fid and teacher appeals under aid. toAppealAcy builds
        // both bundles again, so a key change must be made in both places.
        bundle.putString("fid", id);
        NewIntentUtil.ParamtoNewActivity(mContext, ApplyDetailActivity.class, bundle);
    }

    //教师申诉跳转
    public static void toAppealTeacherAcy(Context mContext, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", id);
        NewIntentUtil.ParamtoNewActivity(mContext, TeachAppealDetail.class, bundle);
    }

    //匹配申诉
    public static void toAppealAcy(Context mContext, int labelType, String id) {
        // labelType 1 opens the student appeal screen with fid; any other value, for example 0 or
        // 2, opens the teacher appeal screen with aid.
        if (labelType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("fid", id);
            NewIntentUtil.ParamtoNewActivity(mContext, ApplyDetailActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("aid", id);
            NewIntentUtil.ParamtoNewActivity(mContext, TeachAppealDetail.class, bundle);
        }
    }

    //督察检查
    public static void toResponsAcy(Context mContext, int labelType, String id) {
        // Every call opens ResponsInveAty with the id under aid and stype set to 2.
        Bundle bundle = new Bundle();
        bundle.putString("aid", id);
        bundle.putInt("stype", 2);
        NewIntentUtil.ParamtoNewActivity(mContext, ResponsInveAty.class, bundle);
    }


    //匹配绩效差错跳转
    public static void toMistakeAcy(Context mContext, int labelType, String id, String name) {
        Bundle bundle = new Bundle();
        // labelType 1 opens PerForErrorDetailAty with type 1 and the name under pname. Any other
        // value opens FacultyPerforErrorDetailAty with type 2 and no name, which are the bundles
        // the two methods below build directly.
        if (labelType == 1) {
            bundle.putString("id", id);
            bundle.putInt("type", 1);
            bundle.putString("pname", name);
            NewIntentUtil.ParamtoNewActivity(mContext, PerForErrorDetailAty.class, bundle);
        } else {
            bundle.putString("id", id);
            bundle.putInt("type", 2);
            NewIntentUtil.ParamtoNewActivity(mContext, FacultyPerforErrorDetailAty.class, bundle);
        }
    }

    //学生绩效差错跳转
    public static void toMistakeStuAcy(Context mContext, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", 1);
        bundle.putString("pname", name);
        NewIntentUtil.ParamtoNewActivity(mContext, PerForErrorDetailAty.class, bundle);
    }

    //教师绩效差错跳转
    public static void toMistakeTeacherAcy(Context mContext, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", 2);
        NewIntentUtil.ParamtoNewActivity(mContext, FacultyPerforErrorDetailAty.class, bundle);
    }
}
