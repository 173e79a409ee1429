/*
 * Fetches the target habits for a given state and passes them to the bound view.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.TargetHabitContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;

import java.util.List;

public class TargetHabitPresenter extends BasePresenter<TargetHabitContract.View> implements TargetHabitContract.Presenter {
    @Override
    public void selectBystate(int habitstate) {
        // The state goes to bgstatelist as given, and response.data is handed to showbystateList
        // without checks, so a null data field reaches the view as null.
        XRetrofit.create(MyApiService.class)
                .bgstatelist(habitstate)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetHabitBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TargetHabitBaseBean>> response) {
                        List<TargetHabitBaseBean> records = response.data;
                        mView.showbystateList(records);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures get only ResultObserver's default handling here.
                        super.onError(e);
                    }
                });
    }
}
