/*
 * Requests one page of HabitInfobasebean items by page number and size, and sends a read-notify
 * request for one entry by id. Both calls use the shared XRetrofit, RxSchedulers and bindToLife
 * chain. They forward results to the view without a status check and leave failures to
 * ResultObserver's default onError.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitListInfoContarce;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitInfobasebean;

import java.util.List;

public class HabitInfoPresenter extends BasePresenter<HabitListInfoContarce.View> implements HabitListInfoContarce.Presenter {

    @Override
    public void queryinfo(int page, int pageSize) {
        XRetrofit.create(MyApiService.class)
                .habitinfo(page,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HabitInfobasebean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HabitInfobasebean>> baseResponse) {
                        // The page's list is passed on as it is; no paging state is kept here, so
                        // the caller must track which page comes next.
                        mView.showinfo(baseResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void wishinread(String id) {
        XRetrofit.create(MyApiService.class)
                .readnotify(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // success() is called on the response before it is forwarded, and its
                        // return value is not used.
                        baseResponse.success();
                        mView.wishread(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
