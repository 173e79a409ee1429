/*
 * Queries the users tied to a vote and shows them on the submission screen. The ten arguments are
 * passed to queryVoteUser unchanged, and the call is bound to the view's lifecycle. A 200 with
 * data updates the view. A 200 without data does nothing, and any other status shows the server's
 * message as a toast.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.ISubmissionContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

public class SubmissionPresenter extends BasePresenter<ISubmissionContract.View> implements ISubmissionContract.Presenter {
  @Override
  public void queryVoteUser(String voteid, int status, int classid, int staffid, int grade, String time, String starttime, String endtime, int timeoutnotiid, int notifrange) {
    XRetrofit.create(MyApiService.class).queryVoteUser(voteid, status, classid, staffid, grade, time,starttime,endtime,timeoutnotiid,notifrange)
            .compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
              @Override
              protected void onResult(BaseResponse<SubmitVoteUserBean> payForBeanBaseResponse) {
                if (payForBeanBaseResponse.status == 200) {
                  SubmitVoteUserBean bean = payForBeanBaseResponse.data;
                  // If the server answers 200 but sends no data, updateView is skipped and the
                  // view keeps its current contents.
                  if(bean != null){
                    mView.updateView(bean);
                  }
                } else {
                  MyApplication.getInstance().ShowToast(payForBeanBaseResponse.msg);
                }
              }
            });
  }
}
