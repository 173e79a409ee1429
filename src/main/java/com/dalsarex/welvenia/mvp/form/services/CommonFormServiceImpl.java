/*
 * ARouter service that opens a form screen chosen by the type of the GeneralFormBean stored under
 * the response key of the bundle. setData starts the target from the current activity for a
 * result, uses a request code from PageForwardControl and forwards the whole bundle as extras.
 * Types 0, 1 and 101 open the submit, history and notify screens. Types 2 and 3 open the bottom
 * and centre dialog screens through the Down launcher. Any other type, or a missing response, goes
 * to the details route.
 */
package com.dalsarex.welvenia.mvp.form.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;
import com.dalsarex.welvenia.mvp.form.common.view.FormNotifyAty;
import com.dalsarex.welvenia.mvp.form.common.view.SubmitFormAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogBottomAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogCenterAty;

/*
 *此类描述的是：
 * 表单中心-发起表单
 */

@Route(path = "/formModule/services/CommonFormServiceImpl")
public class CommonFormServiceImpl implements IBasicArouterService {

    /**
     * Nothing to set up; all work happens in setData on each call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T t) {
        // The argument must be a Bundle, or this cast fails.
        Bundle bundle = (Bundle) t;
        // The current activity is the launch context; the details branches also cast it to
        // Activity.
        Context mContext = MyApp.getInstance().getCurrrentActivity();

        // 利用这些数据  进行逻辑跳转 , 跳转到 SubmitFormAty 界面
        BaseResponse response = (BaseResponse) bundle.get("response");

        if (response != null) {
            // The data of the response must be a GeneralFormBean, or this cast fails.
            int type = ((GeneralFormBean) response.data).getType();
            if (type == 0) {
                NewIntentUtil.haveResultNewActivity(mContext, SubmitFormAty.class, PageForwardControl.FormRequestCodeEnum.SUBMIT_FORM.getRequestCode(),bundle);
            } else if (type == 1) {
                NewIntentUtil.haveResultNewActivity(mContext, FormHistoryAty.class, PageForwardControl.FormRequestCodeEnum.HISTORY_FORM.getRequestCode(),bundle);
            } else if (type == 101){
                // Writes taskId back with its own value, so an absent taskId becomes an explicit
                // 0.
                bundle.putInt("taskId",bundle.getInt("taskId"));
                NewIntentUtil.haveResultNewActivity(mContext, FormNotifyAty.class,PageForwardControl.FormRequestCodeEnum.NOTIFY_FORM.getRequestCode(),bundle);
            } else if (type == 2) { // 下面弹出弹框
                NewIntentUtil.haveResultNewActivityDown(mContext,  FormDetailsDialogBottomAty.class,
                        PageForwardControl.FormRequestCodeEnum.DETAILS_BOTTOM_FROM.getRequestCode(),bundle);
            } else if (type == 3){ // 中心弹出
                NewIntentUtil.haveResultNewActivityDown(mContext,  FormDetailsDialogCenterAty.class,
                        PageForwardControl.FormRequestCodeEnum.DETAILS_CENTER_FROM.getRequestCode(),bundle);
            } else { // 正常详情页面
                ARouterHelper.getInstance().build((Activity) mContext, "/formModule/details/FormDetailsAty", bundle, PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode());
            }
        } else {
            ARouterHelper.getInstance().build((Activity) mContext, "/formModule/details/FormDetailsAty", bundle, PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode());
        }

    }
}
