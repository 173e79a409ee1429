/*
 * Runs a name search for parent notices and reports the outcome through a single view callback. On
 * status 200 it passes true, the message and the results; on any other status it passes false, the
 * message and null. onError keeps the base handling through super.onError and then reports false
 * with the exception's message, so the view hears back on both paths.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.ParentNoticeFilterNameContract;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;

import java.util.List;

public class ParentNoticeFilterNamePresenter extends BasePresenter<ParentNoticeFilterNameContract.View>
        implements ParentNoticeFilterNameContract.Presenter {

    @Override
    public void parentNoticeSearch(String name, int type, String class_id) {

        // name, type and class_id go to the request unchanged.
        XRetrofit.create(MyApiService.class).parentNoticeSearch(name, type, class_id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ParentNoticeSearchBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<ParentNoticeSearchBean>> data) {
                       if(data.status == 200){
                           mView.parentNoticeSearchSuccess(true, data.msg, data.data);
                       }else{
                           mView.parentNoticeSearchSuccess(false, data.msg, null);
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.parentNoticeSearchSuccess(false, e.getMessage(), null);
                    }
                });
    }
}
