/*
 * Requests share data for a selected habit and records a share, passing each reply to the bound
 * view. Both calls use the same XRetrofit pipeline with the shared scheduler transformer and the
 * view's bindToLife transformer.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitTargetContact;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HargetBaseBean;

public class HabitTargetPresenter extends BasePresenter<HabitTargetContact.View> implements HabitTargetContact.Presenter {
    @Override
    public void targetshare(String selectid, int habitstate) {
        // selectid and habitstate go to habitshareimg as given, and only response.data, a
        // HargetBaseBean, reaches showshareview.
        XRetrofit.create(MyApiService.class)
                .habitshareimg(selectid,habitstate)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HargetBaseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HargetBaseBean> response) {
                        mView.showshareview(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void sharerecord(String selectid) {
        // The full BaseResponse goes to the view's sharerecord callback; failures get only
        // ResultObserver's default handling.
        XRetrofit.create(MyApiService.class)
                .habitsharerecord(selectid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.sharerecord(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
