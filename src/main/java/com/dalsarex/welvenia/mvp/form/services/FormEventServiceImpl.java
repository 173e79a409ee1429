/*
 * ARouter service that asks the form screens to reload by posting a sticky RefreshEventbus whose
 * code depends on the activity currently in front. setData ignores its argument, and nothing is
 * posted when there is no current activity. The details, submit, history and notify screens get
 * codes 1 to 4. The two details dialog screens are finished first and then post codes 1 and 2. The
 * filter screens and any other activity get code 0.
 */
package com.dalsarex.welvenia.mvp.form.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;
import com.dalsarex.welvenia.mvp.form.common.view.FormNotifyAty;
import com.dalsarex.welvenia.mvp.form.common.view.SubmitFormAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogBottomAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogCenterAty;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormAty;
import com.dalsarex.welvenia.mvp.form.filter.view.FilterSubmitFormDialogBottomAty;

import org.greenrobot.eventbus.EventBus;

/*
 *此类描述的是：
 *
 * 根据当前界面发送对应的刷新事件
 */

@Route(path = "/formModule/services/FormEventServiceImpl")
public class FormEventServiceImpl implements IBasicArouterService {

    @Override
    public void init(Context context) {

    }

    /**
     * 在对应的 activity 中 通知接收实现添加的 id 判断 或者通过 泛型
     * id
     */
    @Override
    public <T> void setData(T t) {// 1 详情  2 表单  3 历史  4 通知  0 其他

        Context context = MyApp.getInstance().getCurrrentActivity();
        if (context != null) {

            // The checks run in order and the first match wins.
            if (context instanceof FormDetailsAty) {
                YLWLog.v(">>>>>>>>>> FormDetailsAty   >>>>>> RefreshEventbus");
                // A sticky post is also kept for subscribers that register later.
                EventBus.getDefault().postSticky(new RefreshEventbus(1));
            } else if (context instanceof SubmitFormAty) {
                YLWLog.v(">>>>>>>>>> SubmitFormAty   >>>>>> RefreshEventbus");
                EventBus.getDefault().postSticky(new RefreshEventbus(2));
            } else if (context instanceof FormHistoryAty ) {
                YLWLog.v(">>>>>>>>>> FormHistoryAty   >>>>>> RefreshEventbus");
                EventBus.getDefault().postSticky(new RefreshEventbus(3));
            } else if (context instanceof FormNotifyAty ) {
                YLWLog.v(">>>>>>>>>> FormNotifyAty   >>>>>> RefreshEventbus");
                EventBus.getDefault().postSticky(new RefreshEventbus(4));
            }else if (context instanceof FormDetailsDialogBottomAty ) {
                ((FormDetailsDialogBottomAty) context).finish();
                // EventBus keeps only the latest sticky event of each class, so a subscriber that
                // registers later sees code 2 only, while subscribers already registered receive
                // both codes.
                EventBus.getDefault().postSticky(new RefreshEventbus(1));
                EventBus.getDefault().postSticky(new RefreshEventbus(2));
            }else if (context instanceof FormDetailsDialogCenterAty ) {
                ((FormDetailsDialogCenterAty) context).finish();
                EventBus.getDefault().postSticky(new RefreshEventbus(1));
                EventBus.getDefault().postSticky(new RefreshEventbus(2));
            }else  if (context instanceof FilterSubmitFormDialogBottomAty ) {
                // Both filter screens and the final fallback post the same code 0.
                EventBus.getDefault().postSticky(new RefreshEventbus(0));
            }else  if (context instanceof FilterSubmitFormAty ) {
                EventBus.getDefault().postSticky(new RefreshEventbus(0));
            } else {
                EventBus.getDefault().postSticky(new RefreshEventbus(0));
            }
        }
    }
}
