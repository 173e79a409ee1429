/*
 * ARouter service whose setData casts its argument to Code and hands it, with the current activity
 * from MyApp, to LoginDialogHelp.checkLoginCode after a debug log. init does nothing, and a
 * non-Code argument makes the cast throw ClassCastException.
 */
package com.dalsarex.welvenia.mvp.userSystem.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.LoginDialogHelp;

@Route(path = "/userModule/services/CheckUserLoginStateServiceImpl")
public class CheckUserLoginStateServiceImpl implements IBasicArouterService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T data) {
        Code code = (Code)data;
        YLWLog.d("ccy", "检测是否别挤下线...");
        LoginDialogHelp.getInstance().checkLoginCode(MyApp.getInstance().getCurrrentActivity(), code);

    }
}
