/*
 * Asks the teaching API for parent committee data filtered by name and passes the reply to the
 * view. Loading is shown before the request, and the observer is bound to the view's lifecycle
 * through bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.Observable;

public class ParentsCommitteeChoosePresenter extends BasePresenter<ISelectorParentCommitteeContract.View> implements ISelectorParentCommitteeContract.Presenter {

    @Override
    public void requestParentCommitteeData(String name) {
        mView.showLoading("");
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        // name is passed to the request as given and is not checked here.
        Observable<BaseResponse<List<ParentCommitteeLevelOneData>>> observable = service.requestParentCommitteeData(name);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ParentCommitteeLevelOneData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ParentCommitteeLevelOneData>> result) {

                        Gson gson=new Gson();
                        gson.toJson(result);

                        // The whole response goes to the view with no success check, so
                        // parentCommitteeCallback must read status, msg and data itself.
                        mView.parentCommitteeCallback(result);
                    }
                });
    }

}
