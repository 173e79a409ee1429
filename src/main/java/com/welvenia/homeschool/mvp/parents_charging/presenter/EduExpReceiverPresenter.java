/*
 * Fetches one page of receivers for an educational experience entry and passes it to the view. The
 * MyApiService call goes through the RxSchedulers.observable() and bindToLife() transformers, and
 * onResult clears loading before handing over either the response data or an empty list.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IEduExpReceiverContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ExpReceiverBean;

import java.util.ArrayList;
import java.util.List;

public class EduExpReceiverPresenter extends BasePresenter<IEduExpReceiverContract.View> implements IEduExpReceiverContract.Presenter
{
    @Override
    public void eduExpReciveList(String expId, int page, int pageSize)
    {
        // Loading shown here is hidden in onResult, before the status is checked.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class).eduExpReciveList(expId, page, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<ExpReceiverBean>>>observable())
                .compose(mView.<BaseResponse<List<ExpReceiverBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ExpReceiverBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<ExpReceiverBean>> response)
                    {
                        mView.hideLoading();
                        // Any non-200 status is turned into an empty ArrayList, so updateView is
                        // still called once per handled response.
                        if(response.status == 200)
                        {
                            mView.updateView(response.data);
                        }
                        else
                        {
                            mView.updateView(new ArrayList<ExpReceiverBean>());
                        }
                    }
                });
    }
}
