/*
 * ARouter service that closes the current activity when it is one of the two details dialog
 * screens or one of the two filter submit screens. Any other activity is left open, and the
 * argument to setData is ignored.
 */
package com.dalsarex.welvenia.mvp.form.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogBottomAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogCenterAty;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormAty;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormDialogBottomAty;

/*
 *此类描述的是：完成界面解耦
 */

@Route(path = "/formModule/services/FormFinishedAtyServiceImpl")
public class FormFinishedAtyServiceImpl implements IBasicArouterService {


    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T t) {
        // instanceof is false for null, so a missing current activity falls through every branch
        // without error.
        Context mContext = MyApp.getInstance().getCurrrentActivity();
        // 关闭 mContext 这个页面
        if (mContext instanceof FormDetailsDialogBottomAty){
            ((FormDetailsDialogBottomAty)mContext).finish();
        } else if (mContext instanceof FormDetailsDialogCenterAty){
            ((FormDetailsDialogCenterAty)mContext).finish();
        } else if (mContext instanceof FilterSubmitFormDialogBottomAty){
            ((FilterSubmitFormDialogBottomAty)mContext).finish();
        }
        else if (mContext instanceof FilterSubmitFormAty){
            ((FilterSubmitFormAty)mContext).finish();
        }

    }
}
