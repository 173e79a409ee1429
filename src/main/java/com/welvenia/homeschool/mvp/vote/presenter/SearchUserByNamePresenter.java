/*
 * Asks the vote-user query endpoint for one vote's users and shows the result. The ten arguments
 * go to MyApiService.queryVoteUser unchanged and in the order given. The response is delivered
 * through RxSchedulers and is tied to the view's lifecycle by bindToLife. A 200 status hands the
 * data to the view; any other status shows the server's message as an application-wide toast.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.ISearchUserByNameContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

public class SearchUserByNamePresenter extends BasePresenter<ISearchUserByNameContract.View> implements ISearchUserByNameContract.Presenter {
  @Override
  public void queryUserList(String voteid, int status, int pageNo, int pageSize, int grade, String uid, String starttime, String endtime, int timeoutnotiid, int notifrange) {
    XRetrofit.create(MyApiService.class).queryVoteUser(voteid, status,pageNo, pageSize, grade, uid,starttime,endtime,timeoutnotiid,notifrange)
            .compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
              @Override
              protected void onResult(BaseResponse<SubmitVoteUserBean> payForBeanBaseResponse) {
                // Only status 200 counts as success. The data is passed to updateView as it
                // arrives, with no null check, so the view must accept a null bean.
                if (payForBeanBaseResponse.status == 200) {
                  SubmitVoteUserBean bean = payForBeanBaseResponse.data;
                  mView.updateView(bean);
                } else {
                  // A failure never reaches the view; the user sees only the toast built from the
                  // response's msg.
                  MyApplication.getInstance().ShowToast(payForBeanBaseResponse.msg);
                }
              }
            });
  }
}
