/*
 * Loads one class solitaire record by its id and hands the detail bean to the view when the server
 * answers with status 200. The loading indicator is shown before the request and hidden in both
 * onResult and onError.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;

/**
 * 功能描述: 班级接龙记录详情  页面
 **/
public class ClassSolitaireDetailsPresenter extends BasePresenter<ClassSolitaireDetailsContract.View>
        implements ClassSolitaireDetailsContract.Presenter {

    @Override
    public void getClassSolitaireDetails(String solitaireId) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getClassSolitaireDetails(solitaireId)
                .compose(RxSchedulers.<BaseResponse<ClassSolitaireDetailsBean>>observable())
                .compose(mView.<BaseResponse<ClassSolitaireDetailsBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassSolitaireDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ClassSolitaireDetailsBean> netData) {
                        mView.hideLoading();
                        // A status other than 200 still hides the indicator but triggers no view
                        // callback, so the page keeps whatever it showed before.
                        if (netData.status == 200) {
                            mView.getClassSolitaireDetailsSuccess(netData.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The order here is the reverse of ClassSequencePresenter: the inherited
                        // error handling runs first, and then the indicator is hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
