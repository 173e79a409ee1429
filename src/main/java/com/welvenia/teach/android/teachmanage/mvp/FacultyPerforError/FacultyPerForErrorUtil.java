/*
 * Opens the screen that matches a record's type, passing the record id in a Bundle. Types "1" and
 * "3" route by path through ARouterHelper. Type "2" starts TeachAppealDetail through
 * NewIntentUtil. All three use request code 1. A null record returns at once, and any other type
 * opens nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;

/**
 * Description:履职易错知识点正确与错误选项跳转
 */
public class FacultyPerForErrorUtil {

    public static void perForErrorJump(AssocRecord data, Context context) {
        if (data == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // getType must not return null here, because equals is called on it directly.
        String type = data.getType();
        if (type.equals("1")) {//调查统计
            bundle.putString("id", data.getRid());
            // The context is cast to Activity, so callers must pass an Activity, or a
            // ClassCastException is thrown.
            ARouterHelper.getInstance().build((Activity) context,
                    "/studentModule/main_user/ResponsInveAty", bundle,1);

        } else if (type.equals("2")) {//申诉
            // Each target reads the record id under its own key: "id" or "aid".
            bundle.putString("aid", data.getRid());
            // Passing false for isShowResult tells the appeal screen how to open.
            bundle.putBoolean("isShowResult", false);
            NewIntentUtil.haveResultNewActivity(context, TeachAppealDetail.class, 1, bundle);

        } else if (type.equals("3")) {//履职易错
            bundle.putString("id", data.getRid());
            // This extra "type" value is fixed at "1" for this route, whatever the record's own
            // type.
            bundle.putString("type", "1");
            ARouterHelper.getInstance().build((Activity) context,
                    "/studentModule/examine/PerForErrorDetailAty", bundle,1);

        }
    }
}
