/*
 * Fetches the sanitation examination registration detail for a group id and day string and hands
 * it to the view. Only status 200 reaches getSanitationExamineRegisterDetailsSuccess, and the data
 * is passed as received, null included.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISERegisterDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SERegisterDetailsPresenter extends BasePresenter<ISERegisterDetailsContract.View> implements ISERegisterDetailsContract.Presenter {

    @Override
    public void getSanitationExamineRegisterDetails(String gid, String timee) {
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSanitationExamineRegisterDetails(gid,timee)
                .compose(RxSchedulers.observable())
                .compose(SERegisterDetailsPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SERegisterDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SERegisterDetailsBean> responseBody) {
                        mView.hideLoading();
                        // Any other status only hides the loader. On errors, ResultObserver's own
                        // onError runs first and then the loader is hidden.
                        if (responseBody.status == 200) {
                            SERegisterDetailsBean bean=responseBody.data;
                            mView.getSanitationExamineRegisterDetailsSuccess(bean);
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
