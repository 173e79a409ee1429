/*
 * Fetches one parent's profile and requests a contact exchange with them. getParentInfo (by
 * student id and parent fid) and getSchoolFamilyInfo (by fid alone) both deliver a ParentInfoBean
 * to the same setParentInfo view method, so the view renders either source the same way.
 * applyContactInfo submits an exchange request with a reason and passes the reply's message and
 * GetExchangeTipBean to showApplyMsg.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IParentInfoContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.GetExchangeTipBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentInfoBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class ParentInfoPresenter extends BasePresenter<IParentInfoContract.View> implements IParentInfoContract.Presenter {
    @Override
    public void getParentInfo(String sid, String fid) {

        XRetrofit.create(ApiService.class).getParentInfo(sid, fid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> response) {

                        // Neither profile request checks the status; only a non-null data payload
                        // updates the view.
                        if (response.data != null) {
                            mView.setParentInfo(response.data);

                        }

                    }
                });
    }

    @Override
    public void getSchoolFamilyInfo(String fid) {

        XRetrofit.create(ApiService.class).getSchoolFamilyInfo(fid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> response) {

                        if (response.data != null) {
                            mView.setParentInfo(response.data);
                        }
                    }
                });
    }

    @Override
    public void applyContactInfo(String ruserid, String sid, String reason) {
        XRetrofit.create(ApiService.class).getExchaneContactSave(ruserid, sid, reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GetExchangeTipBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GetExchangeTipBean> response) {

                        // msg and data are passed as they are, so showApplyMsg can receive a null
                        // tip bean when the server sends no data.
                        if (response != null) {
                            mView.showApplyMsg(response.msg, response.data);

                        }
                    }
                });
    }
}
