/*
 * Loads a page of check history filtered by a begin and end time, a teacher keyword and a type
 * code, and passes the result to updateView, hiding the indicator afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.ISuperviseHostoryContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SuperviseHostoryPresenter extends BasePresenter<ISuperviseHostoryContract.View> implements ISuperviseHostoryContract.Presenter {

    @Override
    public void getCheckHistory(String time_begin, String time_end, String teacher_keyword, int pageCount,int pageSize,int type) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getCheckHistory(time_begin, time_end, teacher_keyword,pageCount,pageSize,type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HistoryCheckData>>() {
                    @Override
                    protected void onResult(BaseResponse<HistoryCheckData> baseResponse) {
                        if (baseResponse.status == 200) {
                            HistoryCheckData data = baseResponse.data;
                            // A 200 reply with no data is replaced by an empty HistoryCheckData,
                            // so updateView never gets null from this path.
                            if (data == null) {
                                data = new HistoryCheckData();
                            }
                            mView.updateView(data);
                        } else {
                            // The message is toasted directly, with no fallback text when it is
                            // empty.
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // Hiding comes after either branch, so the indicator is still shown while
                        // updateView runs.
                        mView.hideLoading();
                    }
                });
    }
}
