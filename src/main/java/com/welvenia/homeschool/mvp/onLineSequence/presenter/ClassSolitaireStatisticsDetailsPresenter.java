/*
 * Fetches the response statistics of one class solitaire by its id for the responded and
 * not-responded pages, and hands the bean to the view on status 200. It shows a loading indicator
 * before the request and clears it on both the result and the error path.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireStatisticsDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;

/**
 * 功能描述:  班级接龙查看统计页--->接龙统计详情 ---> 未响应/已响应页
 **/
public class ClassSolitaireStatisticsDetailsPresenter
        extends BasePresenter<ClassSolitaireStatisticsDetailsContract.View>
        implements ClassSolitaireStatisticsDetailsContract.Presenter {
    @Override
    public void getClassSolitaireStatisticsDetails(String solitaireId) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getClassSolitaireStatisticsDetails(solitaireId)
                .compose(RxSchedulers.<BaseResponse<ClassSolitaireStatisticsDetailsBean>>observable())
                .compose(mView.<BaseResponse<ClassSolitaireStatisticsDetailsBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassSolitaireStatisticsDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ClassSolitaireStatisticsDetailsBean> netData) {
                        mView.hideLoading();
                        // Only status 200 reaches getClassSolitaireStatisticsDetailsSuccess. For
                        // example, a status of 404 hides the indicator and leaves the view without
                        // any callback or message.
                        if (netData.status == 200) {
                            mView.getClassSolitaireStatisticsDetailsSuccess(netData.data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs before hideLoading, so the indicator
                        // stays visible until that handling returns.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
