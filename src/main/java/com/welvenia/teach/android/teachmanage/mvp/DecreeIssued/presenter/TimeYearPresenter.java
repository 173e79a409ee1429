/*
 * Requests the statistics time list for a given type and forwards it to the time-year view without
 * a loading indicator. The call and its handling match TimeSemesterPresenter line for line, so a
 * change to the shared request or status rule has to be made in both.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.TimeYearContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class TimeYearPresenter extends BasePresenter<TimeYearContract.View> implements TimeYearContract.Presenter {

    @Override
    public void decressStatisticsTime(int type) {
        XRetrofit.create(TeachApiService.class).decressStatisticsTime(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressStatisticsTimeBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressStatisticsTimeBean>> baseResponse) {
                        // A status of 200 passes the list on as received, which may be null or
                        // empty; any other status passes null data with the server message.
                        if (baseResponse.status == 200) {
                            mView.decressStatisticsTimeSuccess(true, baseResponse.msg, baseResponse.data);
                        } else {
                            mView.decressStatisticsTimeSuccess(false, baseResponse.msg,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs before the view is told, and the message comes from
                        // the exception, so it may be null.
                        mView.decressStatisticsTimeSuccess(false, e.getMessage(),null);
                    }
                });
    }
}
