/*
 * Submits a filled CharacterTestSubmitInfo in a single request and reports the outcome through a
 * toast built from the server's msg. Only a response with status 200 also calls
 * submitCharacterTestInfoSuccess, so the view learns of success and nothing else.
 */
package com.welvenia.homeschool.mvp.characterTest.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsPreviewContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestSubmitInfo;

public class ChooseConformMeImgsPreviewPresenter extends BasePresenter<ChooseConformMeImgsPreviewContract.View> implements ChooseConformMeImgsPreviewContract.Presenter {

    @Override
    public void submitCharacterTestInfo(CharacterTestSubmitInfo info) {
        XRetrofit.create(MyApiService.class)
                .submitCharacterTestInfo(info)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // Both branches toast response.msg. Status 200 alone adds the success
                        // callback, which runs after the toast is shown.
                        if (response.status == 200){
                            ToastUtil.showLogToast(mView.getActivity(),response.msg);
                            mView.submitCharacterTestInfoSuccess();
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        }
                    }

                    // A failure shows no toast from this class and calls no view method; only the
                    // base handler runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
