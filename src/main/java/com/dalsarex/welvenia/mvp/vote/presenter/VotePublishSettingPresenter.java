/*
 * Loads and saves the publishing settings of a vote, and maps a notification type code to display
 * text. The three network methods share one pattern: build the ApiService through XRetrofit, apply
 * the scheduler and lifecycle transformers, then treat status 200 as success. For any other status
 * they show data.msg as a toast. mView must be attached first, since each method uses it before
 * subscribing.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ButtetinRange;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IVotePublishSettingContract;
import com.dalsarex.welvenia.mvp.vote.bean.ModifyVoteSettingBean;
import com.dalsarex.welvenia.mvp.vote.bean.SettingShowBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportInfoBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class VotePublishSettingPresenter extends BasePresenter<IVotePublishSettingContract.View> implements IVotePublishSettingContract.Presenter {

    @Override
    public void queryVoteReportInfo(int OperationType ,String dataId) {
        // OperationType and dataId are sent unchanged; on status 200 the VoteReportInfoBean list
        // is handed to updateSettingView.
        XRetrofit.create(ApiService.class).queryVoteReportInfo(OperationType,dataId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportInfoBean>> data) {
                        if( data.status==200){
                            List<VoteReportInfoBean> settingList = data.data;
                            mView.updateSettingView(settingList);
                        }else{
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    @Override
    public void modifyVoteSetting(ModifyVoteSettingBean bean) {
        // The loading indicator is raised before the request and hidden at the top of onResult, so
        // both the success and the error branch clear it.
        mView.showLoading("");
        // The whole bean is serialized into one request body by XRetrofit.getRequestBody instead
        // of being sent as separate parameters.
        XRetrofit.create(ApiService.class).modifyVoteSetting(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if( data.status==200){
                            mView.saveSuccuss();
                        }else{
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    @Override
    public void getShowStatus(List<ButtetinRange> areas) {
        // Posts the selected ranges as a request body. Only a non-200 status produces feedback,
        // and the SettingShowBean in a successful response is not read here.
        XRetrofit.create(ApiService.class).getShowStatus(XRetrofit.getRequestBody(areas))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SettingShowBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SettingShowBean> data) {
                        if( data.status!=200){
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    /**
     * Returns Chinese display text for codes 0 to 3: 0 notifies on the first submission only, 1
     * after everyone submits, 2 on every submission, and 3 after the voting deadline. Any other
     * code, negatives included, yields an empty string; for example, getAnTypeText(2) gives the
     * per-submission text.
     */
    @Override
    public String getAnTypeText(int atype) {
        String typeStr = "";
        if(atype==0)
            typeStr = "有提交即通知，仅通知一次";
        else if(atype==1)
            typeStr = "所有人提交后通知";
        else if(atype==2)
            typeStr = "提交一次通知一次";
        else if(atype==3)
            typeStr = "投票截止时间后通知";
        else
            typeStr = "";
        return typeStr;
    }
}
