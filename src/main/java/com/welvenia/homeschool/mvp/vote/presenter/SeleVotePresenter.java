/*
 * Loads the teacher list for one note id and passes the raw response to the view. The loading
 * indicator is shown before the request starts, and the request is bound to the view's lifecycle.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;
import com.welvenia.homeschool.mvp.vote.ISeleVoteToObj;

import java.util.List;

public class SeleVotePresenter extends BasePresenter<ISeleVoteToObj.View> implements ISeleVoteToObj.Presenter {

  @Override
  public void getSelectMeetingTeacher(String noteid) {
    // The loading state is set before the network call, so it is raised even if the request later
    // fails.
    mView.showLoading("");
    XRetrofit.create(MyApiService.class)
        .getSelectMeetingTeacher(noteid)
        .compose(RxSchedulers.observable())
        .compose(mView.bindToLife())
        .subscribe(new ResultObserver<BaseResponse<List<LevelOne>>>() {
          @Override
          protected void onResult(BaseResponse<List<LevelOne>> response) {
            // No status check is made here, so the view's callback must read status and data
            // itself, including on non-200 replies.
            mView.callback(response);
          }
        });
  }
}
