/*
 * Requests the sequence-user list for a department, a type and a pid, and passes the raw
 * BaseResponse to the view's dataCallback. The request runs through CourseApiService, RxSchedulers
 * and the view's bindToLife before a ResultObserver receives it.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorSolitairPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class SolitairChoosePersonPresenter extends BasePresenter<ISelectorSolitairPersonContract.View> implements ISelectorSolitairPersonContract.Presenter {

    @Override
    public void requestSolitair(String departid, int type, String pid) {
        mView.showLoading("");

        // Arguments go to the service in the order departid, type, pid.
        XRetrofit.create(CourseApiService.class).requestSolitair(departid,type,pid)
                .compose(RxSchedulers.<BaseResponse<List<SequenceUser>>>observable()).compose(mView.<BaseResponse<List<SequenceUser>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SequenceUser>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SequenceUser>> response) {
                        // No status check is made here; the view gets the response exactly as
                        // received and decides what to do with it.
                        mView.dataCallback(response);
                    }
                });
    }
}
