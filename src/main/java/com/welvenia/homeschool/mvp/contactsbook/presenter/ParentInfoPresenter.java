/*
 * Sends three requests for the parent-details screen. getParentInfo (by fid and txlid) and
 * getSchoolFamilyInfo (by uuid) both deliver a ParentInfoBean to the same setParentInfo, so the
 * view cannot tell which request filled it. applyContactInfo submits a contact-exchange
 * application and passes the server message and tip data to showApplyMsg. None of the three shows
 * a loading indicator.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IParentInfoContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.GetExchangeTipBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ParentInfoBean;

public class ParentInfoPresenter extends BasePresenter<IParentInfoContract.View> implements IParentInfoContract.Presenter {
    @Override
    public void getParentInfo(String fid, String txlid) {
        XRetrofit.create(MyApiService.class)
                .getParentInfo(fid, txlid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> bean) {
                        // Responses without data are dropped silently, and status and msg are not
                        // checked.
                        if (bean.data != null) {
                            mView.setParentInfo(bean.data);
                        }
                    }
                });
    }

    @Override
    public void getSchoolFamilyInfo(String uuid) {
        XRetrofit.create(MyApiService.class)
                .getSchoolFamilyInfo(uuid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> bean) {
                        // Same handling as getParentInfo, so a missing data field leaves the
                        // previously shown info in place.
                        if (bean.data != null) {
                            mView.setParentInfo(bean.data);
                        }
                    }
                });
    }

    @Override
    public void applyContactInfo(String studentid, String helpid, String myid) {
        // The fourth argument is always passed as the constant 0 from this method.
        XRetrofit.create(MyApiService.class)
                .getExchaneContactSave(studentid, helpid, myid, 0)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GetExchangeTipBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GetExchangeTipBean> bean) {
                        // Only a null response is skipped; msg is passed along with data even when
                        // data is null, so showApplyMsg must accept null data.
                        if (bean != null) {
                            mView.showApplyMsg(bean.msg, bean.data);
                        }
                    }
                });
    }
}
