/*
 * Reads and saves a vote's publish settings, with a teacher-side and a parent-side form of each
 * call, and maps notification type codes to display text. The two query methods feed the same
 * updateSettingView, and the two modify methods both end in saveSuccuss, so the view handles
 * either side the same way. Each request passes ids or a bean serialized by
 * XRetrofit.getRequestBody, applies the RxSchedulers transformer and the view's bindToLife, and
 * shows the server msg as a toast when the status is not 200.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IVotePublishSettingContract;
import com.welvenia.homeschool.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.homeschool.mvp.vote.bean.SettingShowBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportInfoBean;

import java.util.List;

public class VotePublishSettingPresenter extends BasePresenter<IVotePublishSettingContract.View> implements IVotePublishSettingContract.Presenter {
    @Override
    public void queryVoteReportInfo(int id, String voteId) {
        XRetrofit.create(MyApiService.class)
                .queryVoteReportInfo(id, voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportInfoBean>> response) {
                        // On 200 the list goes to updateSettingView unchanged, null or empty
                        // included. Any other status only shows a toast and makes no view
                        // callback.
                        if(response.status == 200) {
                            List<VoteReportInfoBean> data = response.data;
                            mView.updateSettingView(data);
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Handled the same way as queryVoteReportInfo, but sent to the parent-side endpoint with the
     * same id and voteId.
     */
    @Override
    public void queryParentVoteReportInfo(int id, String voteId) {
        XRetrofit.create(MyApiService.class)
                .queryParentVoteReportInfo(id, voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportInfoBean>> response) {
                        if(response.status == 200) {
                            List<VoteReportInfoBean> data = response.data;
                            mView.updateSettingView(data);
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * 保存更改投票设置
     * @param bean
     */
    @Override
    public void modifyVoteSetting(ModifyVoteSettingBean bean) {
        // The bean becomes the request body through XRetrofit.getRequestBody. hideLoading runs
        // first in onResult, so the indicator clears for a failed status as well as for success.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .modifyVoteSetting(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response.status == 200) {
                            mView.saveSuccuss();
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Mirrors modifyVoteSetting for parent votes. Only the endpoint differs, and success reaches
     * the view through the same saveSuccuss callback.
     */
    @Override
    public void modifyParentVoteSetting(ModifyVoteSettingBean bean) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .modifyParentVoteSetting(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response.status == 200) {
                            mView.saveSuccuss();
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void getShowStatus(List<ButtetinRange> bean) {
        XRetrofit.create(MyApiService.class)
                .getShowStatus(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SettingShowBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SettingShowBean> response) {
                        // The SettingShowBean in a 200 response is not read or passed to the view.
                        // Only a failed status gives feedback, as a toast.
                        if (response.status != 200) {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public String getAnTypeText(int type) {
        // Codes 0 to 3 each map to one fixed notification text. Any other code, negative or above
        // 3, keeps the initial empty string, so callers get text rather than null for an unknown
        // type.
        String text = "";
        if(type == 0)
            text = "有提交即通知，仅通知一次";
        else if(type == 1)
            text = "所有人提交后通知";
        else if(type == 2)
            text = "提交一次通知一次";
        else if(type == 3)
            text = "投票截止时间后通知";
        return text;
    }
}
