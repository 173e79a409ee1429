/*
 * Loads one page of candidates for an id and hands them to the view. getCandidate shows a loading
 * dialog, sends id, page index and page size to the service, applies the RxSchedulers transformer
 * and ties the subscription to the view through bindToLife. When onResult runs, the response is
 * logged as JSON, loading is hidden, and candidateCallback receives a non-null list in every
 * branch.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.ICandidatesContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CandidatesPresenter extends BasePresenter<ICandidatesContract.View> implements ICandidatesContract.Presenter {

    @Override
    public void getCandidate(String id, int index, int pageSize) {
        mView.showLoading("加载中");
        XRetrofit.create(TeachApiService.class)
                .getCandidate(id, index, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CandidateBean>>>(true,true) {
            @Override
            protected void onResult(BaseResponse<List<CandidateBean>> baseResponse) {
                // A new Gson serializes the whole response only for the log line; the data handed
                // to the view is not changed.
                Log.i("TAG", "候选人：" + new Gson().toJson(baseResponse));
                mView.hideLoading();
                if (baseResponse.status == 200) {
                    List<CandidateBean> data = baseResponse.data;
                    // On status 200 with a null or empty list, candidateCallback receives an empty
                    // list so the view can clear or close its loading state.
                    if (data != null && data.size() > 0) {
                        mView.candidateCallback(data);
                    } else {
                        mView.candidateCallback(new ArrayList<>());
                    }
                } else {
                    // A non-200 status is treated like an empty page: the view gets an empty list
                    // and no toast is shown here.
                    mView.candidateCallback(new ArrayList<>());
                }
            }
        });

    }
}
