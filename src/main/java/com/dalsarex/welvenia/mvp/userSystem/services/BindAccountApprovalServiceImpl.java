/*
 * ARouter service that opens the bind-account approval screen for a result with request code 1.
 * init does nothing. setData must receive a Bundle, which is cast and passed as the new screen's
 * extras, and the current activity from MyApp starts it.
 */
package com.dalsarex.welvenia.mvp.userSystem.services;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.BindAccountApprovalAty;

@Route(path = "/userModule/userSystem/BindAccountApprovalServiceImpl")
public class BindAccountApprovalServiceImpl implements IBasicArouterService {
    @Override
    public void init(Context context) {
    }

    /*
    登录后绑定账号 过审核
    * */
    @Override
    public <T> void setData(T data) {
        Bundle bundle = (Bundle) data;
        NewIntentUtil.haveResultNewActivity(MyApp.getInstance().getCurrrentActivity(), BindAccountApprovalAty.class, 1, bundle);
    }

}
