/*
 * Turns the view's list and close requests into TeachApiService calls and hands the results back.
 * Each call is switched onto the RxSchedulers schedulers and bound to the view's lifecycle, and it
 * answers only through the View methods. The two list methods act only for their own type string
 * and ignore any other. They pass data on only when the response status is 200. closeStaffDuty
 * reports both outcomes, so the screen can either reload or show the message.
 */
package com.welvenia.teach.android.teachmanage.mvp.history.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.history.IGeneralHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.history.bean.HistoryFilterBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class GeneralHistoryPresenter extends BasePresenter<IGeneralHistoryContract.View> implements IGeneralHistoryContract.Presenter {

    @Override
    public void getHistoryData(String type, int page, int size) {
        // Any other type makes no request, and so no callback reaches the view.
        if ("duty_history".equals(type)) {//值日值周历史
            XRetrofit.create(TeachApiService.class).getStaffDutyHistory(page, size)
                    .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                    .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<HistoryBean>> result) {
                            // A null or non-200 response is dropped: the view is not called, so
                            // the list keeps what it already shows.
                            if (result != null && result.status == 200) {
                                mView.setHistoryData(result.data);
                            }
                        }
                    });
        }
    }

    @Override
    public void getFilterHistoryData(String type, String search, int page, int size) {
        if ("interview_history".equals(type)) {//面试历史
            // Only the keyword and the page vary here; the other three query arguments are fixed
            // at 0 and null for this screen.
            XRetrofit.create(TeachApiService.class).queryInterviewHistory(search, 0, null, null, page, size)
                    .compose(RxSchedulers.<BaseResponse<List<HistoryFilterBean>>>observable())
                    .compose(mView.<BaseResponse<List<HistoryFilterBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<HistoryFilterBean>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<HistoryFilterBean>> result) {
                            if (result != null && result.status == 200) {
                                mView.setFilterHistoryData(result.data);
                            }
                        }
                    });
        }
    }

    @Override
    public void closeStaffDuty(String rid) {
        // There is no type check here; rid comes from the tapped duty row.
        XRetrofit.create(TeachApiService.class).closeStaffDuty(rid)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // Success passes the server's message along with true.
                        if (result != null && result.status == 200) {
                            mView.closeCallBack(true, result.msg);
                        } else {
                            // With no response at all the message becomes "", so the view's toast
                            // always gets a non-null string.
                            mView.closeCallBack(false, result == null ? "" : result.msg);
                        }
                    }
                });
    }
}
