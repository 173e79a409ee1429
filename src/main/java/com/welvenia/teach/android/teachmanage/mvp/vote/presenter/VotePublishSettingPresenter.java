/*
 * Reads and saves a vote's publish settings for the view. Two query methods, teacher and parent
 * variants, fetch the receiver info list for a report and hand it to updateSettingView; two modify
 * methods serialize a ModifyVoteSettingBean with XRetrofit.getRequestBody and call saveSuccuss on
 * status 200. Every non-200 response in this presenter is shown as a toast of t.msg. getAnTypeText
 * is a pure lookup that turns a notification type code into its display label.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVotePublishSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SettingShowBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportInfoBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class VotePublishSettingPresenter extends BasePresenter<IVotePublishSettingContract.View> implements IVotePublishSettingContract.Presenter {
    //查询投票所属接收人，部分接收人
    @Override
    public void queryVoteReportInfo(int reportType, String reportKey) {
        // Differs from queryParentVoteReportInfo only in the endpoint; both take the report type
        // and key and feed the same updateSettingView.
        XRetrofit.create(TeachApiService.class)
                .queryVoteReportInfo(reportType, reportKey)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportInfoBean>> t) {
                        // On status 200 t.data goes to the view without a null check, so the view
                        // receives whatever list the server returned.
                        if (t.status == 200) {
                            List<VoteReportInfoBean> data = t.data;
                            mView.updateSettingView(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);

                        }
                    }
                });
    }

    @Override
    public void queryParentVoteReportInfo(int reportType, String reportKey) {
        // Parent-side counterpart of queryVoteReportInfo; the response handling is identical.
        XRetrofit.create(TeachApiService.class)
                .queryParentVoteReportInfo(reportType, reportKey)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportInfoBean>> t) {
                        if (t.status == 200) {
                            List<VoteReportInfoBean> data = t.data;
                            mView.updateSettingView(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);

                        }
                    }
                });
    }

    //修改投票设置
    @Override
    public void modifyVoteSetting(ModifyVoteSettingBean modifyVoteSettingBean) {
        // The loading indicator is shown with an empty message and hidden in onResult before the
        // status is checked, so a rejected save still clears it.
        mView.showLoading("");
        // The whole bean is converted into one request body by XRetrofit.getRequestBody rather
        // than sent as separate parameters.
        XRetrofit.create(TeachApiService.class)
                .modifyVoteSetting(XRetrofit.getRequestBody(modifyVoteSettingBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t.status == 200) {
                            // saveSuccuss is the view's only success signal and carries no
                            // response data.
                            mView.saveSuccuss();
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);

                        }
                    }
                });
    }

    @Override
    public void modifyParentVoteSetting(ModifyVoteSettingBean modifyVoteSettingBean) {
        // Same flow as modifyVoteSetting, against the parent endpoint.
        mView.showLoading("");

        XRetrofit.create(TeachApiService.class)
                .modifyParentVoteSetting(XRetrofit.getRequestBody(modifyVoteSettingBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t.status == 200) {
                            mView.saveSuccuss();
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });
    }

    @Override
    public void getShowStatus(List<ButtetinRange> rangeList) {
        // Posts the range list as a request body; onResult reacts only to a non-200 status, with a
        // toast, and does not hand the SettingShowBean to the view.
        XRetrofit.create(TeachApiService.class)
                .getShowStatus(XRetrofit.getRequestBody(rangeList))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SettingShowBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SettingShowBean> t) {
                        if (t.status != 200) {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });

    }

    @Override
    public String getAnTypeText(int type) {
        // Codes 0 to 3 each map to a fixed notification-timing label; any other code falls through
        // the switch and keeps the initial empty string, e.g. getAnTypeText(5) returns "".
        String text = "";
        switch (type) {
            case 0:
                text = "有提交即通知，仅通知一次";
                break;
            case 1:
                text = "所有人提交后通知";
                break;
            case 2:
                text = "提交一次通知一次";
                break;
            case 3:
                text = "投票截止时间后通知";
                break;
        }
        return text;
    }
}
