/*
 * Opens the detail screen for a performance record. The record's type chooses both the target and
 * the bundle key that carries its id, and every branch uses request code 0x01 so the caller can
 * handle the return.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.MyAppealDetailAty;

public class PerForErrorUtil {

    /**
     * 绩效记录点击跳转详情
     *
     * @param data data
     */
    public static void perForErrorJump(AssocRecord data, Context context) {

        if (data != null) {
            Bundle bundle = new Bundle();
            String type = data.getType();
            // Type "1" routes with key "id", type "2" starts MyAppealDetailAty with "fid" and the
            // result hidden, and type "3" routes with "cid" and type "1". Any other type, or null
            // data, does nothing. The type must be non-null, and the routed branches cast context
            // to Activity.
            if (type.equals("1")) {

                bundle.putString("id", data.getRid());
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/ResponsInveAty", bundle, 0x01);
            } else if (type.equals("2")) {
                bundle.putString("fid", data.getRid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 0x01, bundle);

            } else if (type.equals("3")) {
                bundle.putString("cid", data.getRid());
                bundle.putString("type", "1");
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/AppedDetailsActivity", bundle, 0x01);
            }
        }

    }
}
