/*
 * Presenter that fetches pages of notification entries and marks a single notification as read,
 * passing results back to its view. Each request is built from StuApiService through XRetrofit and
 * given its threading by RxSchedulers.observable(). It is tied to the view's lifetime by
 * bindToLife before subscribing. Both methods read mView directly, so the view must be attached
 * before either runs.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.IInfoNoteParStuContract;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.InfoNoteBaseBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class InfoNoteParStuPresenter extends BasePresenter<IInfoNoteParStuContract.View> implements IInfoNoteParStuContract.Presenter {
    @Override
    public void infosize(int page, int size) {
        XRetrofit.create(StuApiService.class)
                .Notificationinfo(page, size)
                .compose(RxSchedulers.<BaseResponse<List<InfoNoteBaseBean>>>observable())
                .compose(mView.<BaseResponse<List<InfoNoteBaseBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<InfoNoteBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<InfoNoteBaseBean>> response) {
                            // response.data goes to the view without a check, so an empty or null
                            // page is left for showInfosize to handle.
                            mView.showInfosize(response.data);
                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YLWLog.d(e.getMessage());
                        // showInfosize handles a null list on any page, so the view can finish its loading state.
                        mView.showInfosize(null);
                    }
                });
    }

    @Override
    public void Anread(String nid) {
        XRetrofit.create(StuApiService.class)
                .ResultRead(nid)
                .compose(RxSchedulers.<BaseResponse> observable())
                .compose(mView.<BaseResponse> bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The whole response goes to the view, which currently ignores it.
                        mView.onRead(response);
                    }



                    @Override
                    public void onError(Throwable e) {
                        // Unlike infosize, this adds nothing beyond the base observer's handling,
                        // so on failure the view gets no callback.
                        super.onError(e);
                    }
                });

    }
}
