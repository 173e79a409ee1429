package com.dalsarex.welvenia_student.mvp.self_growth.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.self_growth.EveryDaySummaryContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDaySummary;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

/**
 * Lists daily summaries and deletes one summary, each driven by a caller-built parameter map that
 * is sent to the service unchanged. Both calls show a loading indicator before the request and
 * hide it on every result or error path before telling the view. Listing reports either the
 * received list or an error message. Deleting reports a success flag plus a message.
 */
public class EveryDaySummaryPresenter extends BasePresenter<EveryDaySummaryContract.View> implements EveryDaySummaryContract.Presenter {

    @Override
    public void getListInfos(Map<String, Object> map) {

        // The indicator is shown before the request starts. Each callback below hides it before
        // calling into the view, so the view sees the final state with loading already gone.
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .getEveryDaySummaryInfos(map)
                .compose(RxSchedulers.<BaseResponse<List<EveryDaySummary>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<EveryDaySummary>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<EveryDaySummary>> result) {
                        mView.hideLoading();
                        // The check is written as a failure test: a null response or any status
                        // other than 200 goes to the error branch with the server message. Only
                        // status 200 delivers result.data.
                        if (result == null || result.status != 200) {
                            mView.getListInfosError(result.msg);
                        } else {
                            mView.getListInfosSuccess(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        mView.hideLoading();
                        // A thrown error is reported through the same error method, using the
                        // exception's message.
                        mView.getListInfosError(ex.getMessage());
                    }
                });
    }

    @Override
    public void deleteItem(Map<String, Object> map) {
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .deleteEveryDaySummary(map)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        if (result == null || result.status != 200) {
                            // Both branches pass the server's msg, so the view gets the same
                            // message whether the delete succeeded or not, and only the flag
                            // differs.
                            mView.deleteItemSuccess(false,result.msg);
                        } else {
                            mView.deleteItemSuccess(true,result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        mView.hideLoading();
                        // A failed request reports false with the exception's message, after the
                        // loading indicator is hidden.
                        mView.deleteItemSuccess(false,ex.getMessage());
                    }
                });
    }
}
