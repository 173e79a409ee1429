/*
 * Loads the list of meeting groups and deletes a single group, updating the view after each. The
 * list comes from the shared ApiService, while deletion goes through TeachApiService. Both show
 * the loading indicator, hide it first in onResult, treat status 200 as success and otherwise
 * toast the server's msg.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingGroupContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class MeetingGroupPresenter extends BasePresenter<IMeetingGroupContract.View> implements IMeetingGroupContract.Preseneter {

    @Override
    public void meetingGroupList() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class).meetingGroupList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<MeetingGroupDataBean>>>(){
            @Override
            protected void onResult(BaseResponse<List<MeetingGroupDataBean>> result) {
                mView.hideLoading();
                if (result!=null && result.status==200){
                    // The whole group list in result.data is handed to updateView in one piece.
                    mView.updateView(result.data);
                }else{
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }
        });
    }

    @Override
    public void deleteMeetingGroup(final int position, String groupId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).deleteMeetingGroup(groupId)
                .compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(){
            @Override
            protected void onResult(BaseResponse result) {
                mView.hideLoading();
                if (result!=null && result.status==200){
                    // The view learns which entry was removed from position, for example 3, not
                    // from groupId.
                    mView.deleteSuccess(position);
                }else{
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }
        });
    }
}
