/*
 * Static helpers that open detail screens from an id, given as "id", "fid" or "aid" with extra
 * flags. Student-side screens are reached through ARouterHelper route strings, and teacher-side
 * ones through NewIntentUtil.ParamtoNewActivity with a class. toAppealAcy and toMistakeAcy choose
 * between these two paths by type: 1 takes the student route, and any other value takes the
 * teacher screen. Each one matches its two single-purpose siblings. The ARouter paths cast ctx to
 * Activity, so callers on those paths must pass an Activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity.FacultyPerforErrorDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;

public class WorkExceptionUtils {
    /**
     * Puts the complaint id under "id" and hideBtn 1 in the bundle, then routes to the complaint
     * review screen.
     */
    public static void toComplaintAcy(Context ctx, String Id, String msgId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", Id);

        bundle.putInt("hideBtn",1);

        // The cast throws ClassCastException if ctx is not an Activity, for example an application
        // context.
        ARouterHelper.getInstance().build((Activity) ctx, "/studentModule/main_tool/ComplaintReviewInfoActivity"
                , bundle, 1);
    }

    public static void toAppealStuAcy(Context ctx, String Id) {
        Bundle bundle = new Bundle();
        bundle.putString("fid", Id);
        ARouterHelper.getInstance().build((Activity) ctx, "/studentModule/stu_performance/ApplyDetailActivity"
                , bundle, 1);
    }

    public static void toAppealTeacherAcy(Context ctx, String Id) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", Id);
        NewIntentUtil.ParamtoNewActivity(ctx, TeachAppealDetail.class, bundle);
    }

    /**
     * For example, type 1 with id "5" routes to ApplyDetailActivity with fid "5", while type 0 or
     * 2 opens TeachAppealDetail with aid "5".
     */
    public static void toAppealAcy(Context ctx, int type, String Id) {
        if (type == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("fid", Id);
            ARouterHelper.getInstance().build((Activity) ctx, "/studentModule/stu_performance/ApplyDetailActivity"
                    , bundle, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("aid", Id);
            NewIntentUtil.ParamtoNewActivity(ctx, TeachAppealDetail.class, bundle);
        }
    }

    /**
     * Builds a bundle with aid and stype 2 but starts no screen, so calling it has no visible
     * effect.
     */
    public static void toResponsAcy(Context ctx, int type, String Id) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", Id);

        bundle.putInt("stype",2);
    }

    /**
     * A single bundle is shared by both branches. The student branch adds pname from objName,
     * while the teacher branch does not use objName.
     */
    public static void toMistakeAcy(Context ctx, int type, String Id, String objName) {

        Bundle bundle = new Bundle();

        if (type == 1) {
            bundle.putString("id", Id);
            bundle.putInt("type", 1);
            bundle.putString("pname", objName);
            ARouterHelper.getInstance().build((Activity) ctx, "/studentModule/examine/PerForErrorDetailAty"
                    , bundle, 1);

        } else {
            bundle.putString("id", Id);
            bundle.putInt("type", 2);
            NewIntentUtil.ParamtoNewActivity(ctx, FacultyPerforErrorDetailAty.class, bundle);
        }
    }

    /**
     * Same as toMistakeAcy with type 1: id, type 1 and pname, routed to PerForErrorDetailAty.
     */
    public static void toMistakeStuAcy(Context ctx, String Id, String objName) {

        Bundle bundle = new Bundle();
        bundle.putString("id", Id);
        bundle.putInt("type", 1);
        bundle.putString("pname", objName);
        ARouterHelper.getInstance().build((Activity) ctx, "/studentModule/examine/PerForErrorDetailAty"
                , bundle, 1);

    }

    /**
     * Same as toMistakeAcy with any type other than 1: id and type 2, opened on
     * FacultyPerforErrorDetailAty without needing an Activity cast.
     */
    public static void toMistakeTeacherAcy(Context ctx, String Id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", Id);
        bundle.putInt("type", 2);
        NewIntentUtil.ParamtoNewActivity(ctx, FacultyPerforErrorDetailAty.class, bundle);
    }

}
