/*
 * Loads and submits audit approvals for an IAuditApprovalContract view. Each method shows a
 * loading indicator, calls TeachApiService through XRetrofit, applies RxSchedulers.observable()
 * and the view's bindToLife(), and handles the reply in onResult. A status of 200 goes to the
 * view's success method; any other status shows the server message as a toast. In both cases
 * onResult hides the loading indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IAuditApprovalContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalDetailData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AuditApprovalPresenter extends BasePresenter<IAuditApprovalContract.View> implements IAuditApprovalContract.Presenter {

    /**
     * id and flag go to the endpoint as given, with no checks here.
     */
    @Override
    public void getAuditApprovalDetail(String id, int flag) {
        mView.showLoading("");
        // A service instance is created through XRetrofit.create on each call rather than kept in
        // a field.
        XRetrofit.create(TeachApiService.class)
                .getAuditApprovalDetail(id,flag)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AuditApprovalDetailData>>() {

                    @Override
                    protected void onResult(BaseResponse<AuditApprovalDetailData> bean) {
                        // Only a status of exactly 200 counts as success; for example, 201 is
                        // treated as a failure and its msg is shown.
                        if (bean.status == 200) {
                            mView.updateView(bean.data);
                        } else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        // Placed after both branches, so the indicator is hidden whether the reply
                        // succeeded or not.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the AuditApprovalBean to submitAuditApproval as given; the response body is read only
     * for status and msg.
     */
    @Override
    public void submitAuditApproval(AuditApprovalBean bean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitAuditApproval(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse bean) {
                        if (bean.status == 200) {
                            // On success the view gets the server's msg text rather than any data.
                            mView.submitApprovalCallback(bean.msg);
                        } else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
