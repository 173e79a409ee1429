/*
 * Runs a keyword search over the teacher address book and gives the matches to the view as
 * MultiItemEntity items for a multi-type list adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlacePerformanceSearchContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class WorkPlacePerformanceSearchPresenter extends BasePresenter<IWorkPlacePerformanceSearchContract.View> implements IWorkPlacePerformanceSearchContract.Presenter {

    @Override
    public void teacherAddressSearch(String keyword) {
        // No loading indicator is shown or hidden, so repeated searches leave the screen as it is
        // while they run.
        XRetrofit.create(TeachApiService.class).teacherAddressSearch(keyword)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FacultyAddressBookBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FacultyAddressBookBean>> response) {
                        if (response.success()) {
                            // Copying into a new List<MultiItemEntity> widens the element type.
                            // This compiles only because FacultyAddressBookBean is a
                            // MultiItemEntity, and addAll throws if response.data is null.
                            List<MultiItemEntity> data = new ArrayList<>();
                            data.addAll(response.data);
                            mView.setData(data);
                        }
                    }
                });
    }
}
