/*
 * Opens the detail screen that matches a record's type string: "1", "2" or "3". Each branch passes
 * the record's rid under a different key. Any other type does nothing.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia_student.mvp.main_user.view.MyAppealDetailAty;

/**
 * @基本功能: 按记录类型跳转到对应详情页
 */
public class PerForErrorUtil
{
    /**
     * @param data 记录
     * @param context 上下文
     */
    public static void perForErrorJump(AssocRecord data, Context context){
        // A null record is ignored; type must be non-null, since equals is called on it.
        if (data!=null){
            Bundle bundle=new Bundle();
            String type=data.getType();
            if (type.equals("1")){
                bundle.putString("id",data.getRid());
                // The context is cast to Activity and the screen is opened with request code 1.
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/ResponsInveAty",bundle,1);

            }else if (type.equals("2")){

                bundle.putString("fid",data.getRid());
                bundle.putBoolean("isShowResult", false);
                // isShowResult false is passed, and request code 1 is used.
                NewIntentUtil.haveResultNewActivity(context,MyAppealDetailAty.class,1, bundle);

            }else if (type.equals("3")){

                bundle.putString("cid",data.getRid());
                bundle.putString("type","1");
                // This route is built without an Activity or request code, so no result comes
                // back.
                ARouterHelper.getInstance().build(
                        "/studentModule/main_user/AppedDetailsActivity", bundle);
            }

        }
    }
}
