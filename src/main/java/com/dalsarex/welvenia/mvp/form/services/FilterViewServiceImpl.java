/*
 * ARouter service that opens the filter form for a Bundle of launch parameters and picks its
 * presentation from the clickStyle extra. The BOTTOM_DIALOG style starts the bottom dialog screen
 * through the Down launcher with the FILTER_BOTTOM_FROM code. Any other value starts the full
 * screen with FILTER_FROM. The current activity is the launch context, and the bundle is forwarded
 * unchanged.
 */
package com.dalsarex.welvenia.mvp.form.services;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.Widget.commonFormExt.utils.FilterViewUtil;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormAty;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormDialogBottomAty;

/*
 *此类描述的是：通信过滤解耦服务类
 */

@Route(path = "/formModule/services/FilterViewServiceImpl")
public class FilterViewServiceImpl implements IBasicArouterService {

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T t) {
        YLWLog.d("表单过滤解耦服务...");

        // t 为跳转参数 Bundle，按点击样式分别进行跳转
        Bundle bundle = (Bundle) t;

        // getInt returns 0 when clickStyle is absent.
        int clickStyle = bundle.getInt("clickStyle");
        if ( clickStyle == FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle()){
            // 下面弹出弹框
            NewIntentUtil.haveResultNewActivityDown(MyApp.getInstance().getCurrrentActivity(),FilterSubmitFormDialogBottomAty.class,
                    PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode(),bundle);

        } else{
            NewIntentUtil.haveResultNewActivity(MyApp.getInstance().getCurrrentActivity(),FilterSubmitFormAty.class,
                    PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode(),bundle);
        }
    }
}
