/*
 * Searches class lists by keyword and passes the results to the view, showing a loading indicator
 * for the duration of the request.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.ISelectorParentSearchContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;

import java.util.List;

public class SearchParentPresenter extends BasePresenter<ISelectorParentSearchContract.View>
        implements ISelectorParentSearchContract.Presenter{
    @Override
    public void requestClassList(String keyword) {
        // Loading is shown, with an empty message, before the request starts.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .requestClassList(keyword)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassListBean>> response) {
                        if(response.status == 200){
                            List<ClassListBean> data = response.data;
                            mView.classCallBack(data);
                        }
                        // hideLoading runs for any status, so a non-200 response still clears the
                        // indicator, while classCallBack fires only on 200. No onError override
                        // appears here, so errors take ResultObserver's default path.
                        mView.hideLoading();
                    }
                });
    }
}
