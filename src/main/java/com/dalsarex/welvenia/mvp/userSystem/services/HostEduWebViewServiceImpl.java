/*
 * ARouter service registered under the HostEduWebViewAty path that opens that web view screen for
 * a result with request code 1. It passes along the Bundle given to setData. init does nothing,
 * and a non-Bundle argument fails the cast.
 */
package com.dalsarex.welvenia.mvp.userSystem.services;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

@Route(path = "/userModule/userSystem/HostEduWebViewAty")
public class HostEduWebViewServiceImpl implements IBasicArouterService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> void setData(T data) {
        Bundle bundle = (Bundle) data;
        NewIntentUtil.haveResultNewActivity(MyApp.getInstance().getCurrrentActivity(), HostEduWebViewAty.class, 1, bundle);
    }
}
