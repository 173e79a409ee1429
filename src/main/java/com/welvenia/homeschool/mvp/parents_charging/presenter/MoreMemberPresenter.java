/*
 * Loads the read list for an educational experience entry for a member list screen, and reports
 * both the list and its size to the view. The MyApiService call goes through the RxSchedulers and
 * bindToLife transformers; loading is cleared both in onResult and in the overridden onError.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IMoreMemberContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.util.List;

public class MoreMemberPresenter extends BasePresenter<IMoreMemberContract.View> implements IMoreMemberContract.Presenter
{
    @Override
    public void getEduExpReadList(String expId, final int type)
    {
        // type is final so it can be echoed back to updateReadView with the result.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class).getEduExpReadList(expId, type)
                .compose(RxSchedulers.<BaseResponse<List<ReadExpBean>>>observable())
                .compose(mView.<BaseResponse<List<ReadExpBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response)
                    {
                        mView.hideLoading();
                        // The status is not checked. A null data field gives size 0, but the raw
                        // response.data, possibly null, is still passed to the view next to that
                        // size.
                        List<ReadExpBean> data = response.data;
                        int size = 0;
                        if(data != null && data.size() != 0)
                        {
                            size = data.size();
                        }
                        mView.updateReadView(response.data, type, size);
                    }

                    // Loading is hidden before delegating to the parent handler, so an error does
                    // not leave the indicator showing.
                    @Override
                    public void onError(Throwable e)
                    {
                        mView.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
