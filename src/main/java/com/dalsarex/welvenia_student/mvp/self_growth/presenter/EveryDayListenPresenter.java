package com.dalsarex.welvenia_student.mvp.self_growth.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.self_growth.EveryDayListenContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDayListen;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/**
 * Serves the daily listening history. It fetches one page of records by page number and page size,
 * and deletes a single record by id. Each call sends one request through the shared Retrofit
 * service, and the result goes back to the view. Only the delete call shows and hides a loading
 * indicator. The fetch calls separate success and error methods on the view, while the delete
 * reports a boolean plus the server or exception message.
 */
public class EveryDayListenPresenter extends BasePresenter<EveryDayListenContract.View> implements EveryDayListenContract.Presenter
{
    @Override
    public void deleteGrowthListenRecord(String id)
    {
        // Every path out of the delete request calls hideLoading, in both onResult and onError, so
        // the indicator does not stay on screen.
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .deleteGrowthListenRecord(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse listData)
                    {
                        mView.hideLoading();
                        // Success needs a non-null response with status 200. Otherwise false is
                        // reported together with the server's message.
                        if (listData != null && listData.status == 200)
                            mView.deleteGrowthListenRecordSuccess(true,listData.msg);
                        else
                            mView.deleteGrowthListenRecordSuccess(false,listData.msg);
                    }

                    @Override
                    public void onError(Throwable ex)
                    {
                        super.onError(ex);
                        mView.hideLoading();
                        // On failure the exception's message is shown in place of a server
                        // message.
                        mView.deleteGrowthListenRecordSuccess(false,ex.getMessage());
                    }

                });
    }

    @SuppressWarnings("all")
    @Override
    public void getGrowthListenRecord(int startPage, int pageSize)
    {
        // No loading indicator is shown for paging. startPage and pageSize are passed to the
        // service unchanged.
        XRetrofit.create(StuApiService.class)
                .getGrowthListenRecord(startPage,pageSize)
                .compose(RxSchedulers.<BaseResponse<List<EveryDayListen>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<EveryDayListen>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<EveryDayListen>> data)
                    {
                        // The list in data.data is handed over as received. Whether it is empty or
                        // null is left for the view to handle.
                        if (data != null && data.status == 200)
                            mView.getGrowthListenRecordSuccess(data.data);
                        else
                            mView.getGrowthListenRecordError(data.msg);
                    }

                    @Override
                    public void onError(Throwable ex)
                    {
                        super.onError(ex);
                        // Network or parsing failures go to the same error method as a non-200
                        // status, with the exception's message.
                        mView.getGrowthListenRecordError(ex.getMessage());
                    }
                });
    }
}
