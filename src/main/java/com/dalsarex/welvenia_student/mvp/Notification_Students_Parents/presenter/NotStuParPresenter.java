/*
 * Presenter with two requests that each load a notification's detail as a StuNoteChildBean, one
 * through OneResultnotify and one through MoreResultnotify, both taking the same netinfo string.
 * Each follows the same chain: build the call from StuApiService, apply RxSchedulers.observable()
 * for threading, bind to the view's lifetime with bindToLife, then hand response.data to
 * showoneResult or showmoreResult. The onError overrides only call the base observer, so on
 * failure the view gets no call and keeps whatever it showed before.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.INotStuParContract;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.StuNoteChildBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

public class NotStuParPresenter extends BasePresenter<INotStuParContract.View>
        implements INotStuParContract.Presenter {
    @Override
    public void oneResultdata(String netinfo) {
        XRetrofit.create(StuApiService.class)
                .OneResultnotify(netinfo)
                .compose(RxSchedulers.<BaseResponse<StuNoteChildBean>>observable())
                .compose(mView.<BaseResponse<StuNoteChildBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StuNoteChildBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StuNoteChildBean> response) {
                        // data is passed without a null check, so the view receives whatever body
                        // the response carried.
                        mView.showoneResult(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void moreResultdata(String netinfo) {
        XRetrofit.create(StuApiService.class)
                .MoreResultnotify(netinfo)
                .compose(RxSchedulers.<BaseResponse<StuNoteChildBean>>observable())
                .compose(mView.<BaseResponse<StuNoteChildBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StuNoteChildBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StuNoteChildBean> response) {
                        // Same handling as oneResultdata, but routed to showmoreResult.
                        mView.showmoreResult(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
