/*
 * Requests per-person exam results, with or without paging parameters, and passes the
 * ExamResultPersonBean to examPersonListCallback. The map always carries type, etype, rid and
 * search. The request is composed with RxSchedulers.observable() and bindToLife before
 * subscribing.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTestResultContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class RegulationTestResultPresenter extends BasePresenter<IRegulationTestResultContract.View> implements IRegulationTestResultContract.Presenter {
    @Override
    public void getExamResultPersonList(int type, int etype, String rid, int page, int pageSize, String search, boolean isGet) {
        mView.showLoading(null);
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("rid", rid);
        params.put("search", search);
        // page and size go into the map only when isGet is true. With isGet false, the page and
        // pageSize arguments are ignored and no paging keys are sent.
        if(isGet){
            params.put("page", page);
            params.put("size", pageSize);
        }
        XRetrofit.create(TeachApiService.class)
                .getExamResultPersonList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamResultPersonBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ExamResultPersonBean> baseResponse) {
                        // Status 200 hands data to the view without a null check, so it can be
                        // null. Any other status toasts msg.
                        if(baseResponse.status == 200){
                            ExamResultPersonBean data = baseResponse.data;
                            mView.examPersonListCallback(data);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }
}
