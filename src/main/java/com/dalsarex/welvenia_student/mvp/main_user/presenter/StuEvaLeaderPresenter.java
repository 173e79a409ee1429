/*
 * Presenter for the leader evaluation screen. Each method builds a StuApiService through
 * XRetrofit, runs the call on the schedulers from RxSchedulers.observable, binds it to the view's
 * lifecycle with bindToLife, and passes the returned BaseResponse straight to the view.
 * getStuLeaderDetail fetches the StuLeaderEvaBean list for an rtype and a time, and commitEva
 * posts a StuEvaCommitBean. mView must be attached before either call, because both read it while
 * the chain is being built.
 */
package com.dalsarex.welvenia_student.mvp.main_user.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.main_user.IStuLeaderEvaContract;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuEvaCommitBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderEvaBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/**
 * Loads the student leaders (学生干部) to be evaluated for one period and sends the evaluation.
 */
public class StuEvaLeaderPresenter extends BasePresenter<IStuLeaderEvaContract.View> implements IStuLeaderEvaContract.Presenter {

    @Override
    public void getStuLeaderDetail(String rtype, String time) {
        XRetrofit.create(StuApiService.class)
                .getStuLeaderDetail(rtype, time)
                .compose(RxSchedulers.<BaseResponse<List<StuLeaderEvaBean>>>observable())
                .compose(mView.<BaseResponse<List<StuLeaderEvaBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StuLeaderEvaBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StuLeaderEvaBean>> response) {
                        // The whole response goes to the view unchanged, status included, and the
                        // view decides what to show. The presenter keeps no copy of the list.
                        mView.detailListReponse(response);
                    }
                });
    }

    @Override
    public void commitEva(StuEvaCommitBean stuEvaCommitBean) {
        XRetrofit.create(StuApiService.class)
                .commitEva(stuEvaCommitBean)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The commit answer is forwarded as is. Nothing here reloads the detail
                        // list after a successful commit.
                        mView.commitResponse(response);
                    }
                });
    }
}
