/*
 * Backs the details screen for an initiated duty. getDetails fetches a PassDetailsMainBean by id,
 * and getSubmitResult posts a DutyCommitBean through dutyInitiate. Both show a loading indicator
 * first and hide it on both the result and error paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IInitiativeDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class InitiativeDetailsPresenter extends BasePresenter<IInitiativeDetailsContract.View>
        implements IInitiativeDetailsContract.Presenter {

    @Override
    public void getDetails(String id) {

            mView.showLoading(null);
            XRetrofit.create(TeachApiService.class)
                    .getInitiatedetailData(id)
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                        @Override
                        protected void onResult(BaseResponse<PassDetailsMainBean> response) {
                            mView.hideLoading();
                            // A status other than 200 or a null body makes no callback at all. The
                            // view receives a null bean only from the error path below.
                            if (response!=null && response.status==200) {
                                PassDetailsMainBean data=response.data;
                                if (data!=null) {
                                    mView.getDetailsCallBack(data);
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.hideLoading();
                            // A null bean tells the view the request itself failed, so
                            // getDetailsCallBack must accept null.
                            mView.getDetailsCallBack(null);
                        }
                    });
    }



    @Override
    public void getSubmitResult(DutyCommitBean dataBean) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .dutyInitiate(dataBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // The whole response is passed on unchecked, so getSubmitResultCallBack
                        // decides what a non-200 status means.
                        mView.getSubmitResultCallBack(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed submit hides the indicator but makes no callback, so the view
                        // gets no result for that attempt.
                        mView.hideLoading();
                    }
                });
    }
}
