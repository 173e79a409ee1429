/*
 * Loads the teacher address book for the workplace-performance screen and passes the
 * FacultyAddressBookBean list to setDataList, with a loading indicator shown around the request.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlacePerformanceContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class WorkPlacePerformancePresenter extends BasePresenter<IWorkPlacePerformanceContract.View> implements IWorkPlacePerformanceContract.Presenter {
    @Override
    public void teacherAddressList() {
        // The indicator is shown with null text; the other presenters here use either null or an
        // empty string.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).teacherAddressList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FacultyAddressBookBean>>>(true,true){
                    @Override
                    protected void onResult(BaseResponse<List<FacultyAddressBookBean>> response) {
                        mView.hideLoading();
                        // Success is decided by response.success() rather than by comparing the
                        // status to 200. On failure the indicator is hidden and the view gets
                        // nothing, not even a toast.
                        if (response.success()) {
                            mView.setDataList(response.data);
                        }
                    }
                });
    }
}
