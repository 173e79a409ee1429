/*
 * Fetches one page of read entries matching a keyword and passes them to the view together with
 * the server's total count. A failed status still updates the view, with an empty list instead of
 * data.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IReadEduExpContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:   家长交费家园详情
 */
public class ReadEduExpPresenter extends BasePresenter<IReadEduExpContract.View> implements IReadEduExpContract.Presenter {

    @Override
    public void getEduExpReadList(String keyWord, int pageIndex) {

        XRetrofit.create(MyApiService.class)
                .getEduExpReadList(keyWord, pageIndex)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response) {

                        // total is read before the status check, so the view receives the server's
                        // total even when the status is not 200.
                        int total = response.total;
                        if (response.status == 200) {
                            mView.updateReadView(response.data, total);
                        } else {
                            // A fresh empty list is passed on failure, so the view gets a list
                            // object rather than the response data.
                            mView.updateReadView(new ArrayList<>(), total);
                        }
                    }
                });
    }
}
