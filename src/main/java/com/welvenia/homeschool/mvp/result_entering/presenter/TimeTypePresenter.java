/*
 * Fetches a list of time entries for a given grade and type from the API service and reports the
 * outcome to the attached view. The request passes through the RxSchedulers transform and the
 * view's bindToLife transform. onResult then turns the response status into a success flag, a
 * message and the data.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.TimeTypeContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;

import java.util.List;

 public class TimeTypePresenter extends BasePresenter<TimeTypeContract.View> implements TimeTypeContract.Presenter {


     @Override
     public void resultEnteringGetTime(int grade, int type) {
         // mView is dereferenced here before the request even starts, so the view has to be
         // attached before this is called. bindToLife ties the subscription to the view's
         // lifecycle.
         XRetrofit.create(MyApiService.class).resultEnteringGetTime(grade, type)
                 .compose(RxSchedulers.<BaseResponse<List<ResultEnteringGetTimeBean>>>observable())
                 .compose(mView.<BaseResponse<List<ResultEnteringGetTimeBean>>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringGetTimeBean>>>() {
                     @Override
                     protected void onResult(BaseResponse<List<ResultEnteringGetTimeBean>> o) {
                         // Only status 200 counts as success and passes the response data through.
                         if (o.status == 200) {
                             mView.resultEnteringGetTimeSuccess(true, o.msg, o.data);
                         } else {
                             // Any other status reports false with the server message and a null
                             // list, so the view must not expect data on failure.
                             mView.resultEnteringGetTimeSuccess(false, o.msg, null);
                         }
                     }
                 });
     }

 }
