/*
 * Fetches the family issues library list for the view. Loading is shown before the request and
 * hidden on the result and error paths alike.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.ILibraryRightContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public class LibraryRightPresenter extends BasePresenter<ILibraryRightContract.View> implements ILibraryRightContract.Presenter {


    @Override
    public void getFamilyIssuesLibList(RequestLibBean requestLibBean) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFamilyIssuesLibList(
                        XRetrofit.getRequestBody(requestLibBean
                        )).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMIssuesLibBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMIssuesLibBean>> data) {
                        mView.hideLoading();
                        // Status 200 delivers data.data, which may itself be null.
                        if (data != null && (data.status == 200)) {
                            mView.getFamilyIssuesLibListCallBack(data.data);
                        }else{
                            // A non-200 status gives the view null, the same value as a network
                            // error, so the view has one path for both.
                            mView.getFamilyIssuesLibListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Runs after the base error handler, so the view sees null only once that
                        // handler has finished.
                        mView.getFamilyIssuesLibListCallBack(null);
                    }
                });
    }
    
}
