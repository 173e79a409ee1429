/*
 * Loads and saves habit trigger settings for the bound view. Each of the four calls shows the
 * loading indicator before its request and hides it in both onResult and onError. Results are
 * split on response.status, and only 200 counts as success. Any other status yields a false flag,
 * no callback, or a toast, depending on the call.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitTriggerSetContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerConditionIsDeleteBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.List;

public class HabitTriggerSetPresenter extends BasePresenter<HabitTriggerSetContract.View> implements HabitTriggerSetContract.Presenter {

    @Override
    public void queryHabitTriggerSetInit() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryHabitTriggerSetInit()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Status 200 maps to true and any other status to false, so every
                        // completed response gives the view a boolean.
                        switch (response.status){
                            case 200:
                                mView.queryHabitTriggerSetInitSuccess(true);
                                break;
                            default:
                                mView.queryHabitTriggerSetInitSuccess(false);
                                break;
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first and the loader is hidden after it; every call
                        // in this class uses the same order.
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
                    protected void onResult(BaseResponse<List<HabitTriggerSetBean>> response) {
                        mView.hideLoading();
                        // Only status 200 delivers the trigger list; for any other status the view
                        // gets nothing beyond hideLoading.
                        switch (response.status){
                            case 200:
                                mView.queryHabitTriggerConditionSuccess(response.data);
                                break;
                            default:
                                break;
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
    public void queryHabitTriggerConditionIsDelete(String id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryHabitTriggerConditionIsDelete(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HabitTriggerConditionIsDeleteBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<HabitTriggerConditionIsDeleteBean> response) {
                        mView.hideLoading();
                        // Same rule as the condition list: the delete-check bean reaches the view
                        // only on status 200.
                        switch (response.status){
                            case 200:
                                mView.queryHabitTriggerConditionIsDeleteSuccess(response.data);
                                break;
                            default:
                                break;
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
    public void saveHabitTriggerSet(List<HabitTriggerSetBean> list, boolean isDelete) {
        mView.showLoading(null);
        // The whole list is turned into a request body by XRetrofit.getRequestBody. isDelete is
        // not sent; it is only carried through the closure to the success callback.
        XRetrofit.create(MyApiService.class)
                .saveHabitTriggerSet(XRetrofit.getRequestBody(list))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        switch (response.status){
                            case 200:
                                mView.saveHabitTriggerSetSuccess(isDelete, response.msg);
                                break;
                            default:
                                // For a non-200 reply the server's msg is shown as a toast instead
                                // of calling the view.
                                ToastUtils.showToast(response.msg);
                                break;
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
