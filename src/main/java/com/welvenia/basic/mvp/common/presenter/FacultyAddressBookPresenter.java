/*
 * Loads the teacher address book and passes it to the view. Loading is shown before the request,
 * the call is composed with the view's bindToLife transformer, and a successful response hands
 * data.data to setDataList.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IFacultyAddressBookContract;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

public class FacultyAddressBookPresenter extends BasePresenter<IFacultyAddressBookContract.View> implements IFacultyAddressBookContract.Presenter {
    @Override
    public void teacherAddressList() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .teacherAddressList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FacultyAddressBookDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<FacultyAddressBookDataBean> baseBean) {
                        // When success() is false, this method gives the view no data.
                        if (baseBean.success()) {
                            mView.setDataList(baseBean.data.data);
                        }
                    }
                });
    }
}
