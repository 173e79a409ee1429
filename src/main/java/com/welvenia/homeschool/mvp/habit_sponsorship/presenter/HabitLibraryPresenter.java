/*
 * Loads the habit library list for a given type int and shows a loading indicator while the
 * request runs. It uses the shared XRetrofit, RxSchedulers and bindToLife chain with a
 * ResultObserver built as (true, true), and it hides loading on both result and error.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitLibraryContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;

import java.util.List;

public class HabitLibraryPresenter extends BasePresenter<HabitLibraryContract.View> implements HabitLibraryContract.Presenter {

    @Override
    public void queryHabitLibrary(int type) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryHabitLibrary(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HabitLibraryBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<HabitLibraryBean>> mData) {
                        mView.hideLoading();
                        // Only status 200 reaches queryHabitLibrarySuccess; any other status
                        // produces no view callback, so the view stays as it was apart from the
                        // hidden loading indicator.
                        if (mData.status == 200) {
                            mView.queryHabitLibrarySuccess(mData.data);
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
