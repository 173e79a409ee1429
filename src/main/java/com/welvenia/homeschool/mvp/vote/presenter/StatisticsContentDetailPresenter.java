/*
 * Fetches a vote's statistics detail from one of two endpoints, one for staff and one for parents.
 * Both methods build a VoteQueryBean and send it as a request body. They share the same result
 * path: status 200 passes the data to updateViewDetail, and any other status passes the server
 * message to showError. getTypeText is a pure lookup that turns a question-type code into its
 * display label.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IStatisticsContentDetailContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteQueryBean;

public class StatisticsContentDetailPresenter extends BasePresenter<IStatisticsContentDetailContract.View> implements IStatisticsContentDetailContract.Presenter {
  @Override
  public void queryStatisticsDetail(String vid) {
    // The staff query sends an empty date string, range 1 and special 0 together with the vote id.
    VoteQueryBean voteQueryBean = new VoteQueryBean();
    voteQueryBean.setDatestr("");
    voteQueryBean.setId(vid);
    voteQueryBean.setRange(1);
    voteQueryBean.setSpecial(0);
    XRetrofit.create(MyApiService.class).queryStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
        .compose(RxSchedulers.observable())
        .compose(mView.bindToLife())
        .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
          @Override
          protected void onResult(BaseResponse<VoteGenaralSituationBean> payForBeanBaseResponse) {
            if (payForBeanBaseResponse.status == 200) {
              VoteGenaralSituationBean bean = payForBeanBaseResponse.data;
              mView.updateViewDetail(bean);
            } else {
              mView.showError(payForBeanBaseResponse.msg);
            }
          }
        });
  }


  @Override
  public void queryParentStatisticsDetail( String vid) {
    // The parent query sets only id and special, so datestr and range keep whatever defaults
    // VoteQueryBean gives them.
    VoteQueryBean voteQueryBean = new VoteQueryBean();
    voteQueryBean.setId(vid);
    voteQueryBean.setSpecial(0);
    XRetrofit.create(MyApiService.class).queryParentStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
            .compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
              @Override
              protected void onResult(BaseResponse<VoteGenaralSituationBean> payForBeanBaseResponse) {
                if (payForBeanBaseResponse.status == 200) {
                  VoteGenaralSituationBean bean = payForBeanBaseResponse.data;
                  mView.updateViewDetail(bean);
                } else {
                  mView.showError(payForBeanBaseResponse.msg);
                }
              }
            });
  }

  @Override
  public String getTypeText(int code) {
    String text = "";
    switch (code){
      case 0:
        text = "单选";
        break;
      case 1:
        text = "多选";
        break;
      case 2:
        text = "问答";
        break;
      case 3:
        text = "填空";
        break;
      case 4:
        text = "判断";
        break;
      case 5:
        text = "操作";
        break;

    }
    return text;
  }
}
