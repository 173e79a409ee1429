/*
 * Fetches parent-committee data for one level (`stair`) and hands the whole response to the view.
 * The request is built from XRetrofit's CourseApiService. RxSchedulers' transformer and the view's
 * bindToLife transformer are then applied, and the result is delivered to a ResultObserver whose
 * onResult forwards it to parentCommitteeCallback.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.teach.android.course.net.service.CourseApiService;
import com.google.gson.Gson;

import java.util.List;

public class ParentsCommitteeChoosePresenter extends BasePresenter<ISelectorParentCommitteeContract.View> implements ISelectorParentCommitteeContract.Presenter {

    @Override
    public void requestParentCommitteeData(String stair) {
        // Shows the loading state before the request starts; onResult below only forwards the
        // response.
        mView.showLoading("");

        // bindToLife is composed after the scheduler transformer, so it wraps the
        // already-scheduled stream.
        XRetrofit.create(CourseApiService.class).requestParentCommitteeData(stair)
                .compose(RxSchedulers.<BaseResponse<List<ParentCommitteeLevelOneData>>>observable()).compose(mView.<BaseResponse<List<ParentCommitteeLevelOneData>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ParentCommitteeLevelOneData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ParentCommitteeLevelOneData>> response) {
                        Gson gson = new Gson();
                        String s = gson.toJson(response);
                        // The full BaseResponse goes to the view, status included and unfiltered,
                        // so the view has to inspect the status itself.
                        mView.parentCommitteeCallback(response);
                    }
                });
    }
}
