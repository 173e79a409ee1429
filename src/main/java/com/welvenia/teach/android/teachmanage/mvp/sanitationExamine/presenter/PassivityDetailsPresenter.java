/*
 * Fetches one details record by sid, either from the personal endpoint or the group endpoint, and
 * delivers it to a separate view callback for each. Both requests show the loading indicator first
 * and hide it on every result, and both are tied to the view's lifecycle. A null response or a
 * status other than 200 calls mView.details() in place of the data callback. The two paths differ
 * on transport errors: the group path also calls details(), while the personal path only hides the
 * indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPassivityDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PassivityDetailsPresenter extends BasePresenter<IPassivityDetailsContract.View> implements IPassivityDetailsContract.Presenter {

    @Override
    public void getshowpersonagedetails(String sid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .personalassiivtydetails(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> baseResponse) {
                        mView.hideLoading();
                        // A status of 200 with null data calls neither persondetails nor details,
                        // so the view gets no callback other than hideLoading.
                        if(baseResponse!=null&&baseResponse.status==200){
                            PassDetailsMainBean result=baseResponse.data;
                            if(result!=null){
                                mView.persondetails(result);
                            }
                        }else{
                            mView.details();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the indicator is
                        // cleared. details() is not called here, unlike on the group path.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getshowgroupdetails(String sid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .grouppassiivtydetails(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> baseResponse) {
                        mView.hideLoading();
                        // As on the personal path, a status of 200 with null data leaves
                        // groupdetails and details both uncalled.
                        if(baseResponse!=null&&baseResponse.status==200){
                            PassDetailsMainBean result=baseResponse.data;
                            if(result!=null){
                                mView.groupdetails(result);
                            }
                        }else{
                            mView.details();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the personal request, a transport error here also calls
                        // details(), so the view shows the same state as for a non-200 response.
                        mView.details();
                        mView.hideLoading();
                    }
                });
    }
}
