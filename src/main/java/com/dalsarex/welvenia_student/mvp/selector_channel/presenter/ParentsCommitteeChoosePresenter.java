/*
 * Fetches parent committee data for a keyword and hands the whole response, successful or not, to
 * the view's parentCommitteeCallback. As in the other choosers, the view's loading state is shown
 * first, and the request runs through RxSchedulers and the view's bindToLife.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

//家委会选人
public class ParentsCommitteeChoosePresenter
        extends BasePresenter<ISelectorParentCommitteeContract.View>
        implements ISelectorParentCommitteeContract.Presenter{

    @Override
    public void requestParentCommitteeData(String keyword) {
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .requestParentCommitteeData(keyword)
                .compose(RxSchedulers.<BaseResponse<List<ParentCommitteeLevelOneData>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<ParentCommitteeLevelOneData>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<ParentCommitteeLevelOneData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ParentCommitteeLevelOneData>> response) {


                        String gstr = new Gson().toJson(response);

                        mView.parentCommitteeCallback(response);
                    }
                });
    }
}
