/*
 * Loads the meeting-teacher tree for a given otype and returns the whole response to the view,
 * with loading shown under an empty message before the request starts.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISeleVoteToObj;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SeleVotePresenter extends BasePresenter<ISeleVoteToObj.View> implements ISeleVoteToObj.Presenter {

    @Override
    public void getSelectMeetingTeacher(String otype) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getSelectMeetingTeacher(otype)
                .compose(RxSchedulers.<BaseResponse<List<LevelOne>>>observable())
                .compose(mView.<BaseResponse<List<LevelOne>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<LevelOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LevelOne>> bean) {
                        // The full response, status and msg included, goes to callback with no
                        // check here, so non-200 statuses and null data must be handled by the
                        // view.
                        mView.callback(bean);
                    }
                });
    }
}
