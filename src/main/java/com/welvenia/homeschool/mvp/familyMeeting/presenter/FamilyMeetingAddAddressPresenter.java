/*
 * Submits a new meeting address to the server and reports the outcome to the view; loading is
 * shown before the request and hidden on both result and error.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingAddAddressContract;

/**
 * 家长会地址添加页
 * */
public class FamilyMeetingAddAddressPresenter extends BasePresenter<IFamilyMeetingAddAddressContract.View> implements IFamilyMeetingAddAddressContract.Presenter {

    @Override
    public void getAddFmAddressResult(String address) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getAddFmAddressResult(address)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // The raw response goes to the view whatever its status; null is passed
                        // only from onError, after loading is hidden.
                        if(result != null){
                            mView.getAddFMAddressCallBack(result);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getAddFMAddressCallBack(null);
                    }
                });
    }
}
