/*
 * Sends habit edit and delete requests and loads trigger-setting data. Each call shows a loading
 * indicator first and hides it again on both result and error. Every request is built through
 * XRetrofit with the RxSchedulers and bindToLife transformers, using a ResultObserver constructed
 * with (true, true). Status 200 counts as success. The edit, delete and init calls report any
 * other status to the view as a false flag, while queryHabitTriggerCondition gives no callback for
 * it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitEditContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;

import java.util.List;

public class HabitEditPresenter extends BasePresenter<HabitEditContract.View> implements HabitEditContract.Presenter {


    @Override
    public void editHabit(HabitEditBean bean) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .editHabit(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse mData) {
                        mView.hideLoading();
                        // The server message goes to the view in both branches, so the view can
                        // show it for a failure as well as for a success.
                        if (mData.status == 200) {
                            mView.editHabitSuccess(true, mData.msg);
                        }else {
                            mView.editHabitSuccess(false, mData.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden after the default error handling; without this line
                        // the indicator would stay up after a failed request.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteHabit(String id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .deleteHabit(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse mData) {
                        mView.hideLoading();
                        if (mData.status == 200) {
                            // deleteHabit reports its outcome in the same way as editHabit: a
                            // success flag plus the server message.
                            mView.deleteHabitSuccess(true, mData.msg);
                        }else {
                            mView.deleteHabitSuccess(false, mData.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryHabitTriggerSetInit() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryHabitTriggerSetInit()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse mData) {
                        mView.hideLoading();
                        if (mData.status == 200) {
                            // Only the success flag reaches the view; the response's data and
                            // message are not passed on.
                            mView.queryHabitTriggerSetInitSuccess(true);
                        } else {
                            mView.queryHabitTriggerSetInitSuccess(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryHabitTriggerCondition() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryHabitTriggerCondition()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HabitTriggerSetBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<HabitTriggerSetBean>> mData) {
                        mView.hideLoading();
                        // A non-200 status reaches no view method here, although loading has
                        // already been hidden above.
                        if (mData.status == 200) {
                            mView.queryHabitTriggerConditionSuccess(mData.data);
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
