/*
 * Loads and deletes meeting groups for a list screen. Both calls show a loading indicator and run
 * the request through RxSchedulers and the view's bindToLife transformer. They hide the indicator
 * on any result and toast the server msg when the status is not 200. The presenter keeps no copy
 * of the list: the view owns it and receives either the whole list or the position of a deleted
 * row.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingGroupContract;
import com.welvenia.homeschool.mvp.MyApiService;

import java.util.List;

public class MeetingGroupPresenter extends BasePresenter<IMeetingGroupContract.View> implements IMeetingGroupContract.Preseneter {

    @Override
    public void meetingGroupList() {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .meetingGroupList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MeetingGroupDataBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MeetingGroupDataBean>> response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            List<MeetingGroupDataBean> list = response.data;
                            // The view receives the list exactly as the server returned it, with
                            // no sorting or filtering here.
                            mView.updateView(list);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void deleteMeetingGroup(int position,String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .deleteMeetingGroup(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            mView.deleteSuccess(position);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
