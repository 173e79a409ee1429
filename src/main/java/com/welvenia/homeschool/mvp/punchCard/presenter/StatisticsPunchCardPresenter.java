/*
 * Loads one page of punch-card statistics and hands the server's reply, whatever its status,
 * straight to the view's callbackStatisticsList.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IStatisticsPunchCardContact;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardObjDataBean;

public class StatisticsPunchCardPresenter extends BasePresenter<IStatisticsPunchCardContact.View> implements IStatisticsPunchCardContact.Presenter{



    /**
     * The caller chooses type, pageNum and pageSize, and all three go into the request as given.
     * No loading indicator is shown here.
     */
    @Override
    public void getStatisticsList(int type, int pageNum, int pageSize) {

        XRetrofit.create(MyApiService.class)
                .getStatisticsList(type, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StaticPunchCardObjDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StaticPunchCardObjDataBean> baseResponse) {
                        mView.callbackStatisticsList(baseResponse);
                    }
                });

    }


}
