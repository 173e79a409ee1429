/*
 * Fetches one page of a course ranking for an evaluation and teaching id. It reads the raw
 * response body and parses it with Gson rather than through a typed BaseResponse wrapper. The
 * parsed bean goes to the view only when it reports success, together with the two sorting
 * arguments.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.evaluation.ICourseRankDetailContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class CourseRankDetailPresenter extends BasePresenter<ICourseRankDetailContract.View> implements ICourseRankDetailContract.Presenter {


    @Override
    public void evaCourseRankDetail(String evaId, String teachingId, int pageIndex, int pageSize,boolean manualSort,int manualSortType) {
        mView.showLoading("");
        StuApiService service = XRetrofit.create(StuApiService.class);
        // manualSort and manualSortType are not sent to the server; they are carried unchanged to
        // the callback so the view can tell how to order the returned page.
        Observable<ResponseBody> observable = service.evaCourseRankDetail(evaId, teachingId, pageIndex, pageSize);
        observable.compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody result) {
                mView.hideLoading();
                String responseString = XRetrofit.getResponseBodyString(result);
                // An empty body string ends the call silently, with loading already hidden.
                if (!TextUtils.isEmpty(responseString)) {
                    EvaResultNotifyBean callBackEvaResultNotify = GsonUtil.getInstance().fromJson(responseString, EvaResultNotifyBean.class);
                    if (callBackEvaResultNotify.isSuccess()) {
                        if(null == callBackEvaResultNotify){
                            callBackEvaResultNotify = new EvaResultNotifyBean();
                        }
                        mView.evaCourseRankDetailCallback(callBackEvaResultNotify,manualSort,manualSortType);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden before the base error handling runs.
                mView.hideLoading();
                super.onError(e);
            }
        });

    }

}
