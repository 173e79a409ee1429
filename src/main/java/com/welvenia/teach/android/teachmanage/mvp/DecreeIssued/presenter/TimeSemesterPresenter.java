/*
 * Requests the statistics time list for a given type and forwards it to the time-semester view,
 * with no loading indicator. It makes the same service call as TimeYearPresenter and differs only
 * in the view contract, so the type passed in decides which list comes back.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.TimeSemesterContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class TimeSemesterPresenter extends BasePresenter<TimeSemesterContract.View> implements TimeSemesterContract.Presenter {

    @Override
    public void decressStatisticsTime(int type) {
        XRetrofit.create(TeachApiService.class).decressStatisticsTime(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressStatisticsTimeBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressStatisticsTimeBean>> baseResponse) {
                        // Only status 200 forwards data. Other statuses and thrown errors both
                        // reach decressStatisticsTimeSuccess with false and null, and differ only
                        // in where the message comes from.
                        if (baseResponse.status == 200) {
                            mView.decressStatisticsTimeSuccess(true, baseResponse.msg, baseResponse.data);
                        } else {
                            mView.decressStatisticsTimeSuccess(false, baseResponse.msg,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.decressStatisticsTimeSuccess(false, e.getMessage(),null);
                    }
                });
    }
}
