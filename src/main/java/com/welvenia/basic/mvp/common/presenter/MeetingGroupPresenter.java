/*
 * Loads the saved meeting groups and deletes one group by id for the group list screen. Each
 * method shows a loading indicator and sends one request. Its callback hides the indicator, then
 * either updates the view or shows the server message through the application toast.
 * deleteMeetingGroup carries the list position through the request so the view can remove that row
 * once the server confirms.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IMeetingGroupContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.List;

public class MeetingGroupPresenter extends BasePresenter<IMeetingGroupContract.View> implements IMeetingGroupContract.Preseneter {


    @Override
    public void meetingGroupList() {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        apiService.meetingGroupList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MeetingGroupDataBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MeetingGroupDataBean>> data) {
                        mView.hideLoading();
                        // Only status 200 counts as success here; any other status, another 2xx
                        // code included, ends in a toast and leaves the view's list unchanged.
                        if (data != null && data.status == 200) {
                            mView.updateView(data.data);
                        } else {
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    @Override
    public void deleteMeetingGroup(int position, String id) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        apiService.deleteMeetingGroup(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if (data != null && data.status == 200) {
                            mView.deleteSuccess(position);
                        } else {
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

}
