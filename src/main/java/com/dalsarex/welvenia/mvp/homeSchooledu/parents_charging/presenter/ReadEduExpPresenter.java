/*
 * Fetches ReadExpBean rows for an aid and type for an IReadEduExpContract view, with no loading
 * indicator, and passes the rows and the server's total to updateReadView. ChargeReadFragment
 * creates this presenter, but that fragment fills itself from its arguments and never calls
 * getEduExpReadList.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IReadEduExpContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class ReadEduExpPresenter extends BasePresenter<IReadEduExpContract.View> implements IReadEduExpContract.Presenter {
    @Override
    public void getEduExpReadList(String aid, int type) {
        XRetrofit.create(ApiService.class)
                .getEduExpReadList(aid,type)
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<ReadExpBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response) {
                        // updateReadView compares this total, not the list length, against 12 to
                        // decide whether its show-more row appears. Only a 200 status reaches the
                        // view at all.
                        int total = response.total;
                        if (response.status == 200) {
                            mView.updateReadView(response.data, total);
                        }
                    }
                });
    }
}
