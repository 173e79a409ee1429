/*
 * Fetches the member list for a meeting id with the same request, loading-indicator and status
 * handling as FamilyMemberSortPresenter, and reports to the filter view contract instead.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFmIssuesFilterContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.List;

public class FmIssuesFilterPresenter extends BasePresenter<IFmIssuesFilterContract.View> implements IFmIssuesFilterContract.Presenter {
    @Override
    public void getFamilyMemberList(int meetingId) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFamilyMemberList(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMemberBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamilyMemberBean>> response) {
                        mView.hideLoading();
                        // Status 200 forwards response.data unchanged, and that data may itself be
                        // null or empty. Any other status, a null response or an error delivers
                        // null, so the view gets one signal for every failure.
                        if (response != null && response.status == 200) {
                            mView.getFamilyMemberListCallBack(response.data);
                        } else {
                            mView.getFamilyMemberListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so ResultObserver's own error handling still
                        // happens; then the indicator is hidden and null is reported so the view
                        // is not left waiting.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFamilyMemberListCallBack(null);
                    }
                });
    }
}
