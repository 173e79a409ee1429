/*
 * Fetches the family meeting welcome steps as a list of integers and marks a step type as done,
 * passing each raw response straight to the view. Neither call shows loading or checks the status,
 * and errors are left to ResultObserver, since only onResult is overridden.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyWelcomeContract;

import java.util.List;

/**
 * 家长会欢迎页面获取步骤接口
 * */
public class FamilyMeetingWelcomePresenter extends BasePresenter<IFamilyWelcomeContract.View> implements IFamilyWelcomeContract.Presenter {

    @Override
    public void familyMeetingState() {
        XRetrofit.create(MyApiService.class)
                .familyMeetingState()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Integer>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Integer>> result) {
                        // Any status, or a null data list, is forwarded as is, so all step
                        // handling rests on stepCallback.
                        mView.stepCallback(result);
                    }
                });
    }

    @Override
    public void accomplish(int type) {
        XRetrofit.create(MyApiService.class)
                .accomplish(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    // type is sent unchanged to the accomplish endpoint, and the view receives the
                    // whole response.
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.accomplishCallback(result);
                    }
                });
    }

}
