/*
 * Opens the detail screen for an associated record. The record's type string chooses the Activity,
 * and its rid is passed under the key that screen reads. Every branch uses request code 1.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.os.Bundle;

import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.MainUser.activity.MyAppealDetailAty;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;

public class PerForErrorUtil {
    public static void perForErrorJump(AssocRecord item, Context context) {
        // A null item, or a type other than "1", "2" or "3", opens nothing.
        if (item != null){
            Bundle bundle = new Bundle();
            String type = item.getType();
            if (type.equals("1")){//责询
                bundle.putString("id", item.getRid());
                NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class,1, bundle);
            }else if (type.equals("2")){//申诉
                bundle.putString("fid", item.getRid());
                bundle.putBoolean("isShowResult",false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);

            }else if (type.equals("3")){
                bundle.putString("cid", item.getRid());
                bundle.putString("type","1");
                NewIntentUtil.haveResultNewActivity(context, AppedDetailsActivity.class, 1, bundle);
            }
        }
    }
}
