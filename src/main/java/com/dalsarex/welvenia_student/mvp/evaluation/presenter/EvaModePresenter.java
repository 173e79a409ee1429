/*
 * Fetches two lists from the student API through XRetrofit and hands each to the attached view.
 * One call gets templates for a numeric type and a flag, the other gets template tabs for a
 * free-form parameter map. Both take the same path: the shared scheduler transformer, then the
 * view's bindToLife so the request follows the view's lifecycle, then a ResultObserver that treats
 * status 200 as success. A request that finishes reaches the view either through its setter or
 * through onFailed, so both outcomes end in one view callback.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaModeContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTempLateTab;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

/**
 * Loads the evaluation templates of a type (and sub type) and the template type tabs.
 */
public class EvaModePresenter extends BasePresenter<IEvaModeContract.View> implements IEvaModeContract.Presenter {

    @Override
    public void getModeList(int type, String flag) {
        // type and flag go to the endpoint unchanged; no check is made on them here.
        XRetrofit.create(StuApiService.class).getEvaModelList(type, flag)
                .compose(RxSchedulers.<BaseResponse<List<EvaluationManage>>>observable())
                .compose(mView.<BaseResponse<List<EvaluationManage>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<EvaluationManage>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<EvaluationManage>> result) {
                        // A null result counts as failure. A 200 status with null data still goes
                        // to setModeList, so the view has to accept a null list.
                        if (null != result && result.status == 200) {
                            mView.setModeList(result.data);
                        } else {
                            // The server message is shown only when a response object exists; a
                            // null response goes straight to onFailed with no toast.
                            if (null != result) MyApp.getInstance().ShowToast(result.msg);
                            mView.onFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the base observer's own error handling first;
                        // onFailed then tells the view, so transport errors and bad statuses end
                        // the same way.
                        super.onError(e);
                        mView.onFailed();
                    }
                });
    }

    @Override
    public void getTempLateTab(Map<String, Object> params) {
        // params is sent as given, so the caller decides its keys and values.
        XRetrofit.create(StuApiService.class).getEvaTempLateList(params)
                .compose(RxSchedulers.<BaseResponse<List<EvaTempLateTab>>>observable())
                .compose(mView.<BaseResponse<List<EvaTempLateTab>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<EvaTempLateTab>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<EvaTempLateTab>> result) {
                        // Same rule as the template list: only a non-null response with status 200
                        // reaches setTempLateTabList.
                        if (null != result && result.status == 200) {
                            mView.setTempLateTabList(result.data);
                        } else {
                            if (null != result) MyApp.getInstance().ShowToast(result.msg);
                            mView.onFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onFailed();
                    }
                });
    }
}
