/*
 * Fetches parent committee data that matches a search text and forwards the whole response to the
 * view of the committee picker.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.google.gson.Gson;

import java.util.List;

public class ParentsCommitteeChoosePresenter extends BasePresenter<ISelectorParentCommitteeContract.View> implements ISelectorParentCommitteeContract.Presenter {


    @Override
    public void requestParentCommitteeData(String searchText) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        apiService.requestParentCommitteeData(searchText)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ParentCommitteeLevelOneData>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<ParentCommitteeLevelOneData>> result) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        // The full BaseResponse goes to parentCommitteeCallback rather than just
                        // its data, so checking for success and showing errors are left to the
                        // view. This callback does not call hideLoading itself.
                        mView.parentCommitteeCallback(result);
                    }
                });
    }
}
