/*
 * Fetches one page of receivers for a charge item and hands it to the view. The request is built
 * from MyApiService, passed through the RxSchedulers.observable() and view bindToLife()
 * transformers, and handled in a ResultObserver whose onResult hides the loading indicator before
 * updating the view.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IChargeReceiverContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeReceiverGroupBean;

import java.util.ArrayList;
import java.util.List;

public class ChargeReceiverPresenter extends BasePresenter<IChargeReceiverContract.View> implements IChargeReceiverContract.Presenter
{
    @Override
    public void getChargeReciveList(String chargeId, int page, int pageSize)
    {
        // Loading is shown before the request starts. onResult is where it is hidden again.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class).getChargeReceiver(chargeId, page, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<ChargeReceiverGroupBean>>>observable())
                .compose(mView.<BaseResponse<List<ChargeReceiverGroupBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ChargeReceiverGroupBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<ChargeReceiverGroupBean>> response)
                    {
                        mView.hideLoading();
                        // A non-200 status still calls updateView, with a new empty list. A failed
                        // page then reaches the view as a list rather than producing no call at
                        // all.
                        if(response.status == 200)
                        {
                            mView.updateView(response.data);
                        }
                        else
                        {
                            mView.updateView(new ArrayList<ChargeReceiverGroupBean>());
                        }
                    }
                });
    }
}
