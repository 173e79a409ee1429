/*
 * Fetches check-in ranking data and ranking time information through XRetrofit with the shared
 * RxSchedulers and bindToLife transformers. Both methods forward the whole BaseResponse to the
 * view without looking at the status, so the view must check status, msg and data itself.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IClockRankList;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RankDataBean;

/**
 *
 * 歷史打卡排名
 * */
public class HisCorePresenter extends BasePresenter<IClockRankList.View> implements IClockRankList.Presenter {



    @Override
    public void getLankList(String time, String name, String rankType) {
        // time, name and rankType are passed in that order, unchanged and unchecked.
        XRetrofit.create(MyApiService.class)
                .getLankList(time,name,rankType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RankDataBean>>(){
                    @Override
                    protected void onResult(BaseResponse<RankDataBean> data) {
                        // The full response goes to the view, including replies that are not 200.
                        mView.callbackRank(data);
                    }
                });
    }

    @Override
    public void getClockRankListTime(String uiid, int typeId) {
        // uiid and typeId are passed unchanged.
        XRetrofit.create(MyApiService.class)
                .getClockRankListTime(uiid,typeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClockRankBean>>(){
                    @Override
                    protected void onResult(BaseResponse<ClockRankBean> data) {
                        // As with the rank list, the view receives the response whatever its
                        // status.
                        mView.callbackTime(data);
                    }
                });
    }


}
