/*
 * Drives the interview detail screen: loads the interview header and its flow steps by record id,
 * posts an evaluation rate and adds interview users. Each call creates TeachApiService through
 * XRetrofit, applies the RxSchedulers transformer and the view's bindToLife, and uses the
 * no-argument ResultObserver constructor. queryInterviewFlowList hides loading without showing it,
 * so when it runs together with queryInterviewDetail, whichever reply arrives first closes the
 * dialog. addEvaluatioinUser neither shows nor hides loading.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.AddEvaluationBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.FlowListBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class InterviewDetailPresenter extends BasePresenter<InterviewDetailContract.View> implements InterviewDetailContract.Presenter {
    @Override
    public void queryInterviewDetail(String rid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .queryInterviewDetail(rid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<InterviewDetailsBean>>() {
            @Override
            protected void onResult(BaseResponse<InterviewDetailsBean> baseResponse) {
                mView.hideLoading();
                if(baseResponse.status==200){
                    InterviewDetailsBean detailsBean=baseResponse.data;
                    // Only status 200 reaches the view; any other status leaves the screen as it
                    // was, with no toast.
                    mView.setInterviewDetail(detailsBean);
                }
            }
        });
    }

    @Override
    public void queryInterviewFlowList(String rid, String offerid) {
        XRetrofit.create(TeachApiService.class)
                .queryInterviewFlowList(rid, offerid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FlowListBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<FlowListBean>> baseResponse) {
                mView.hideLoading();
                if(baseResponse.status==200){
                    List<FlowListBean> list=baseResponse.data;
                    // The list is passed on as received, so a null data field reaches
                    // setInterviewFlowList as null.
                    mView.setInterviewFlowList(list);
                }
            }
        });
    }

    @Override
    public void addEvaluation(AddEvaluationBean bean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .addEvaluation(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                mView.hideLoading();
                if(baseResponse.status==200){
                    // setEvaluationState is called on every result, true for status 200 and false
                    // otherwise, and a failure also shows the server message as a toast.
                    mView.setEvaluationState(true);
                }else{
                    mView.setEvaluationState(false);
                    MyApp.getInstance().ShowToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    public void addEvaluatioinUser(InterviewUserBean bean) {
        XRetrofit.create(TeachApiService.class)
                .addInterviewUser(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                // As with addEvaluation, addEvaluatioinState gets true only for status 200; other
                // statuses pass false and toast the server message.
                if(baseResponse.status==200){
                    mView.addEvaluatioinState(true);
                }else{
                    mView.addEvaluatioinState(false);
                    MyApp.getInstance().ShowToast(baseResponse.msg);
                }
            }
        });
    }
}
