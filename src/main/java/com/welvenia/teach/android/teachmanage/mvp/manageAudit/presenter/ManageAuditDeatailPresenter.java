/*
 * Loads audit details, loads audit record details and revokes an audit for an
 * IManageAuditDeatailContract view. Every method follows the same order: show loading, call
 * TeachApiService through XRetrofit, apply RxSchedulers.observable() and the view's bindToLife(),
 * then in onResult treat a status of 200 as success. Success sends the data or msg to the view;
 * any other status shows the msg as a toast. onResult then hides loading in either case.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IManageAuditDeatailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class ManageAuditDeatailPresenter extends BasePresenter<IManageAuditDeatailContract.View> implements IManageAuditDeatailContract.Presenter {
    /**
     * Fetches an AuditDetailData by id and forwards it unchanged to updateView.
     */
    @Override
    public void getManageAuditDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getManageAuditDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AuditDetailData>>() {

                    @Override
                    protected void onResult(BaseResponse<AuditDetailData> bean) {
                        if (bean.status == 200) {
                            mView.updateView(bean.data);
                        } else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Uses a different endpoint from getManageAuditDetail but sends the same AuditDetailData type
     * to the same updateView, so the view cannot tell from the call which one supplied the data.
     */
    @Override
    public void getManageAuditRecordDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getManageAuditRecordDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AuditDetailData>>() {

                    @Override
                    protected void onResult(BaseResponse<AuditDetailData> bean) {
                        // As in the other methods, only a status of 200 passes data on; any other
                        // status leaves the view's current content in place and shows msg.
                        if (bean.status == 200) {
                            mView.updateView(bean.data);
                        } else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Asks the server to revoke the audit with this id; the reply carries no data, only status and
     * msg.
     */
    @Override
    public void auditRevocation(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .auditRevocation(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse bean) {
                        if (bean.status == 200) {
                            // On success the server's msg goes to revocationCallback, so the view
                            // decides what to do after a revocation.
                            mView.revocationCallback(bean.msg);
                        } else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        // Runs after both branches, so a rejected revocation still hides the
                        // loading indicator.
                        mView.hideLoading();
                    }
                });
    }
}
