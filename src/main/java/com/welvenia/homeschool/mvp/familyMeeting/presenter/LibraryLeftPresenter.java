/*
 * Fetches the family issues library list and deletes an issue by id. Each request shows loading
 * first, hides it on both the result and error paths, and passes the view the data on status 200
 * or null otherwise. Null is therefore the only failure signal the view gets.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.ILibraryLeftContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public class LibraryLeftPresenter extends BasePresenter<ILibraryLeftContract.View> implements ILibraryLeftContract.Presenter {


    @Override
    public void getFamilyIssuesLibList(RequestLibBean requestLibBean) {
        mView.showLoading(null);
        // The request bean is converted into a request body by XRetrofit.getRequestBody before it
        // is sent.
        XRetrofit.create(MyApiService.class)
                .getFamilyIssuesLibList(
                        XRetrofit.getRequestBody(requestLibBean
                )).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMIssuesLibBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMIssuesLibBean>> data) {
                        mView.hideLoading();
                        if (data != null && (data.status == 200)) {
                            mView.getFamilyIssuesLibListCallBack(data.data);
                        }else{
                            // A 200 response with null data also reaches the view as null, so the
                            // view cannot tell it apart from a failure.
                            mView.getFamilyIssuesLibListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFamilyIssuesLibListCallBack(null);
                    }
                });
                
    }

    @Override
    public void getFMDeleteIssuesResult(String fmId) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMDeleteIssuesResult(fmId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if (data != null && (data.status == 200)) {
                            // On success the whole response is passed, not data.data.
                            mView.getFMDeleteIssuesResultCallBack(data);
                        }else{
                            mView.getFMDeleteIssuesResultCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then loading is hidden and the view
                        // receives null.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMDeleteIssuesResultCallBack(null);
                    }
                });
    }
}
