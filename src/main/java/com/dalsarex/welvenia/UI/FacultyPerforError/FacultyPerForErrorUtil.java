/*
 * Opens the detail screen that matches an AssocRecord's type, putting its rid in a Bundle and
 * asking for a result with request code 1.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError;

import android.content.Context;
import android.os.Bundle;

import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class FacultyPerForErrorUtil {

    public static void perForErrorJump(AssocRecord bean, Context context){
        // A null record does nothing. A type other than the three handled below also opens
        // nothing.
        if (bean != null){
            Bundle bundle = new Bundle();
            String type = bean.getType();
         // 派发任务 1   教学评价申诉 2   教务校纪校规通报 3
            if (type.equals("1")){

                bundle.putString("id", bean.getRid());
                NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class,1,bundle);

            }else if (type.equals("2")){

                // Each target screen reads the record id under its own key, so the key changes
                // with the branch: id, aid or cid. This branch also passes isShowResult as false.
                bundle.putString("aid", bean.getRid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, TeachAppealDetail.class,1,bundle);

            }else if (type.equals("3")){

                bundle.putString("cid", bean.getRid());
                bundle.putString("type", "1");
                NewIntentUtil.haveResultNewActivity(context, AppedDetailsActivity.class,1,bundle);

            }
        }

    }


}
