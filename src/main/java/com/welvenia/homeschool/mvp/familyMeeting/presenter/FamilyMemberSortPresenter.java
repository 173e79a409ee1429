/*
 * Loads the members of a family meeting and saves a submitted list of them, each with one request
 * built from MyApiService and passed through the scheduler and view-lifetime transformers. Both
 * methods show the view's loading indicator before subscribing, hide it when a result or error
 * arrives, and then report through a view callback. The presenter keeps no state of its own and
 * uses mView from BasePresenter, so a view must be attached before either method is called.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMemberSortContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveFamilyMemberCommitBean;

import java.util.List;

public class FamilyMemberSortPresenter extends BasePresenter<IFamilyMemberSortContract.View> implements IFamilyMemberSortContract.Presenter {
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
                        // Only a non-null response with status 200 yields data. Status 500 or a
                        // null response reaches the view as null, while status 200 with an empty
                        // list passes the empty list, so the view can tell a failure from a
                        // meeting with no members.
                        if (response != null && response.status == 200) {
                            mView.getFamilyMemberListCallBack(response.data);
                        } else {
                            mView.getFamilyMemberListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // An error also reports null, so the view treats every failure through the
                        // same null branch as a rejected response.
                        mView.getFamilyMemberListCallBack(null);
                    }
                });
    }

    @Override
    public void saveFamilyMemberList(List<SaveFamilyMemberCommitBean> saveFamilyMemberCommitBean) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .saveFamilyMemberList(XRetrofit.getRequestBody(saveFamilyMemberCommitBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    // The whole response is passed whatever its status, so the view must read
                    // status itself to tell a saved list from a rejected one.
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null) {
                            mView.saveFamilyMemberListCallBack(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.saveFamilyMemberListCallBack(null);
                    }
                });
    }
}
