/*
 * Router service that brings MainActivity forward from whichever activity is current. It passes
 * along the "data" string taken from the Bundle given to setData.
 */
package com.dalsarex.welvenia.mvp.main.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;

/**
 * MainActivity路由接口实现类
 */

@Route(path = "/hostModule/services/MainActivityServiceImpl")
public class MainActivityServiceImpl implements IBasicArouterService {

    @Override
    public void init(Context context) {
    }


    @Override
    public <T> void setData(T t) {
        // t must be a Bundle, or this cast throws ClassCastException.
        Bundle bundle = (Bundle) t;
        Activity activity = MyApp.getApp().getCurrrentActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and closes the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data",bundle.getString("data"));
        activity.startActivity(intent);
    }
}
