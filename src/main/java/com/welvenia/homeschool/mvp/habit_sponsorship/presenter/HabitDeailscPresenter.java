/*
 * Fetches one habit's details by id and hands the unwrapped data object to the view. The request
 * uses the same XRetrofit, RxSchedulers and bindToLife chain as the other presenters. onResult
 * takes data out of the BaseResponse envelope without checking the status, so the view must cope
 * with whatever data holds. Failures fall to ResultObserver's default onError, and the view gets
 * no callback for them.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitDeailscContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitDeailsBaseBean;

public class HabitDeailscPresenter extends BasePresenter<HabitDeailscContract.View> implements HabitDeailscContract.Presenter {
    @Override
    public void selectByhabitdetails(String habitId) {
        XRetrofit.create(MyApiService.class)
                .habitdetails(habitId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HabitDeailsBaseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HabitDeailsBaseBean> baseResponse) {
                       HabitDeailsBaseBean bean= baseResponse.data;
                        mView.showhabitdetails(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
