/*
 * ARouter service that opens the feedback detail screen. setData casts its argument to Bundle and
 * passes it to ParamtoNewActivity from the current activity; unlike the approval service, it
 * requests no result. init is empty.
 */
package com.dalsarex.welvenia.mvp.userSystem.services;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.FeedBackDetailAty;

@Route(path = "/userModule/services/FeedBackDetailServiceImpl")
public class FeedBackDetailServiceImpl implements IBasicArouterService{


    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T data) {

        Bundle bundle = (Bundle) data;
        NewIntentUtil.ParamtoNewActivity(MyApp.getInstance().getCurrrentActivity(), FeedBackDetailAty.class, bundle);

    }
}
