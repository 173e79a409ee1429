/*
 * Requests the readers of a notice for a type, a choose filter and a startGroup to endGroup range,
 * and hands the users and their total to the view.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.IReadContract;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;

import java.util.List;

public class ReadPresenter extends BasePresenter<IReadContract.View>
        implements IReadContract.Presenter{
    @Override
    public void noticeChoose(String id, int type, int choose, int startGroup, int endGroup) {
        XRetrofit.create(MyApiService.class)
                .noticeChoose(id, type, choose, startGroup, endGroup)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadUserBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadUserBean>> response) {
                        // total is taken before the status check, and both branches make the same
                        // updateReadView call. The view therefore receives data and total whatever
                        // the status, and must cope with whatever a non-200 response carries.
                        int total = response.total;
                        if(response.status == 200){
                            mView.updateReadView(response.data, total);
                        } else {
                            mView.updateReadView(response.data, total);
                        }

                    }
                });
    }
}
