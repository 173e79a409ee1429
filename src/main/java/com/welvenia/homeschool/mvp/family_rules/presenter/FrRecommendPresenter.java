/*
 * Presenter for the recommended-rules list. getRecommendList requests one page filtered by status
 * and passes the list of RecommendBean to the view, or null when the request fails.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrRecommendContract;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;

import java.util.List;

/**
 *    功能描述：家庭规则推荐
*/

public class FrRecommendPresenter extends BasePresenter<IFrRecommendContract.View> implements IFrRecommendContract.Presenter {

    /**
     * isShowLoad only decides whether the spinner appears; hideLoading runs in every outcome.
     * startIndex, pageSize and status go to the API unchanged.
     */
    @Override
    public void getRecommendList(boolean isShowLoad, int startIndex, int pageSize, int status) {
        if (isShowLoad){
            mView.showLoading(null);
        }

        XRetrofit.create(MyApiService.class)
                .getRecommendList(startIndex, pageSize,status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RecommendBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RecommendBean>> data) {
                        mView.hideLoading();

                        // Only a non-null response with status 200 reaches the view. Any other
                        // status, or a null response, ends with the spinner hidden and no callback
                        // at all. Within a 200 response, a missing list is passed as null.
                        if (data!=null && data.status == 200){
                            List<RecommendBean> records = data.data;
                            if (records!=null)
                                mView.getRecommendListCallBack(records);
                            else
                                mView.getRecommendListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getRecommendListCallBack(null);
                    }
                });
        
    }
}
