/*
 * Loads, updates and deletes the user's meeting addresses through MyApiService, binding each
 * request to the view's lifecycle and reporting its outcome through a separate view callback.
 * Loading is optional for the list and delete calls and always shown for update, and it is hidden
 * in every result and error handler. A null callback argument marks a failed request.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingAddressContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;

import java.util.List;

/**
 * 家长会个人地址界面
 * */
public class FamilyMeetingAddressPresenter extends BasePresenter<IFamilyMeetingAddressContract.View> implements IFamilyMeetingAddressContract.Presenter {

    @Override
    public void getFamilyMeetingAddressList(boolean isShow, int pageIndex, int pageSize) {
        // isShow lets a caller skip the loading indicator, for example on a background refresh;
        // hideLoading is still called when the response arrives.
        if(isShow){
            mView.showLoading(null);
        }
        XRetrofit.create(MyApiService.class)
                .getFamilyMeetingAddressList(pageIndex, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMAddressBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMAddressBean>> result) {
                        mView.hideLoading();
                        // Only status 200 reaches the view, as a list when data is non-null and as
                        // null otherwise. For any other status only loading is hidden and the view
                        // gets no callback.
                        if(result != null && result.status == 200){
                            List<FMAddressBean> data = result.data;
                            if(data != null){
                                mView.getFMAddressListCallBack(data);
                            }else{
                                mView.getFMAddressListCallBack(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        // Errors also report null, the same value used for a 200 response without
                        // data.
                        mView.getFMAddressListCallBack(null);
                    }
                });
    }

    @Override
    public void getUpdateFmAddressResult(String id, String address) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getUpdateFmAddressResult(id, address)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Non-200 statuses and null responses both arrive as null, so the view
                        // only needs to test for null.
                        if(result != null && result.status == 200){
                            mView.getUpdateFMAddressCallBack(result);
                        }else{
                            mView.getUpdateFMAddressCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getUpdateFMAddressCallBack(null);
                    }
                });
    }

    @Override
    public void getDeleteFmAddressResult(boolean b, String id) {
        // b plays the same role as isShow in the list request, letting a caller delete without
        // showing loading.
        if(b){
            mView.showLoading(null);
        }

        XRetrofit.create(MyApiService.class)
                .getDeleteFmAddressResult(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Same mapping as the update call: only status 200 is passed through,
                        // everything else becomes null.
                        if(result != null && result.status == 200){
                            mView.getDeleteFMAddressCallBack(result);
                        }else{
                            mView.getDeleteFMAddressCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getDeleteFMAddressCallBack(null);
                    }
                });
    }
}
