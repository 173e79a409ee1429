/*
 * Backs the check approval screen. healthCheckApprove posts a parameter map and getHistoryDetail
 * fetches one record by id. Both return a CheckDetailBean, which buildData flattens into a single
 * row list for the view. approveAgreeReject submits an Audit and reports success with the server
 * message, while approvalProcess posts an ApproveBean and hands the whole response to the view.
 * Every request runs through RxSchedulers.observable() and is tied to the view's lifecycle by
 * bindToLife. The allList field is the only state the methods share.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Audit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckApproveContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckApprovePresenter extends BasePresenter<ICheckApproveContract.View>
        implements ICheckApproveContract.Presenter {

    /**
     * Shared by both detail loads; each successful load replaces the rows shown by an earlier
     * one.
     */
    List<MultiItemEntity> allList =new ArrayList<>();

    @Override
    public void healthCheckApprove(Map<String, Object> params) {
        // The loading indicator is hidden only inside onResult, and there is no onError override
        // here.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .healthCheckApprove(XRetrofit.getRequestBody(params))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CheckDetailBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<CheckDetailBean> response) {
                        mView.hideLoading();
                        // Only a status of 200 rebuilds the rows. Any other status leaves the list
                        // and the view as they were.
                        if (response != null && response.status == 200) {
                            CheckDetailBean data=response.data;
                            buildData(data);
                        }
                    }
                });
    }



    @Override
    public void getHistoryDetail(String visitrecordid){
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getCheckHistoryDetail(visitrecordid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CheckDetailBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<CheckDetailBean> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            CheckDetailBean data=response.data;
                            buildData(data);
                        }
                    }
                });
    }

    /**
     * This call shows no loading indicator. Any status other than 200 goes to approveCallback as
     * false, along with the server message.
     */
    @Override
    public void approveAgreeReject(Audit audit) {
        XRetrofit.create(TeachApiService.class)
                .submitAudit(audit)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.approveCallback(true,response.msg);
                        }else{
                            mView.approveCallback(false,response.msg);
                        }
                    }
                });
    }

    @Override
    public void approvalProcess(ApproveBean mApproveBean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .approvalProcess(mApproveBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ApproveResultBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ApproveResultBean> response) {
                        mView.hideLoading();
                       // The response goes to the view without a status check, so
                       // approvalProcessCallback must handle non-200 results itself.
                       mView.approvalProcessCallback(response);
                    }
                });
    }


    /**
     * Rows are built in a fixed order: the detail bean as the header, then each CheckResultBean in
     * server order, then the user bean if there is one. For example, a bean with 3 results and a
     * user gives 5 rows, and without a user it gives 4. Clearing first stops a second load from
     * appending to the rows of an earlier one. The same list instance is handed to the view on
     * every load.
     */
    private void buildData(CheckDetailBean bean){
        allList.clear();
        allList.add(bean);
        List<CheckResultBean> data =bean.data;
        allList.addAll(data);
        UserBean userBean=bean.userBean;
        if(userBean!=null) {
            allList.add(userBean);
        }
        mView.setCheckApproveDetail(allList);
    }

}
