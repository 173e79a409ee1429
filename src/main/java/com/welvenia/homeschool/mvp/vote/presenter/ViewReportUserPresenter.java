/*
 * Loads the list of users for a vote report from a staff endpoint or a parent endpoint. Each
 * endpoint takes an id, a status and a type. The two methods handle results the same way: a 200
 * with a list sends that list to updateView, and any other status sends an empty list, so the view
 * is told something on every reply except a 200 with null data.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IViewReportUserContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportUserBean;

import java.util.ArrayList;
import java.util.List;

public class ViewReportUserPresenter extends BasePresenter<IViewReportUserContract.View> implements IViewReportUserContract.Presenter {
  @Override
  public void queryReportUserList(String id ,int status,int type) {
    XRetrofit.create(MyApiService.class).queryReportUserList(id, status, type)
            .compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<List<VoteReportUserBean>>>() {
              @Override
              protected void onResult(BaseResponse<List<VoteReportUserBean>> payForBeanBaseResponse) {
                if (payForBeanBaseResponse.status == 200) {
                  List<VoteReportUserBean> bean = payForBeanBaseResponse.data;
                  // A 200 with a null list is the one case in which updateView is not called, so
                  // whatever the view showed before stays on screen.
                  if (bean!=null){
                    mView.updateView(bean);
                  }
                } else {
                  // On failure an empty list replaces the view's contents instead of an error
                  // message, so old rows are cleared.
                  List<VoteReportUserBean> bean = new ArrayList<>();
                  mView.updateView(bean);
                }
              }
            });
  }

  @Override
  public void queryParentReportUserList(String id , int status,int type) {
    // Identical to the staff query except for the endpoint; both branches of the result handling
    // match it.
    XRetrofit.create(MyApiService.class).queryParentReportUserList(id, status, type)
            .compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<List<VoteReportUserBean>>>() {
              @Override
              protected void onResult(BaseResponse<List<VoteReportUserBean>> payForBeanBaseResponse) {
                if (payForBeanBaseResponse.status == 200) {
                  List<VoteReportUserBean> bean = payForBeanBaseResponse.data;
                  if (bean!=null){
                    mView.updateView(bean);
                  }
                } else {
                  List<VoteReportUserBean> bean = new ArrayList<>();
                  mView.updateView(bean);
                }
              }
            });
  }
}
