package com.dalsarex.welvenia_student.mvp.att_report.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.att_report.IForwardOpinionContract;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.Map;

/**
 * Sends the forward opinion of a leave report; on success the view gets the server's message.
 */
public class StuForwardOpinionPresenter extends BasePresenter<IForwardOpinionContract.View> implements IForwardOpinionContract.Presenter {

    @Override
    public void submitForwardOpin(Map<String, Object> map) {
        mView.showLoading("");
        XRetrofit.create(StuApiService.class).submitForwardOpinion(map)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        if (null != result && result.status == 200) {
                            mView.submitSuccess(result.msg);
                        } else if (null != result) {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
