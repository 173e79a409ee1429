/*
 * Fetches the schools assigned under a given status code and shows them in the view, with a
 * loading indicator around the call. A successful response always reaches the view as a list,
 * empty when the server sent none. Any other status is shown as a toast carrying the server
 * message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSettingPresenter extends BasePresenter<IAttendanceSettingContract.View> implements IAttendanceSettingContract.Presenter {


    @Override
    public void queryAssigned(int baodanStatus) {
        // Opened before the request and closed first thing in onResult, whatever the status turns
        // out to be.
        mView.showLoading("加载中");
        XRetrofit.create(TeachApiService.class).queryAssigned(baodanStatus)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolAssignedBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<SchoolAssignedBean>> baseResult) {

                        mView.hideLoading();
                        if (baseResult.status == 200) {

                            List<SchoolAssignedBean> schoolAssignedList = baseResult.data;
                            // A null list is replaced by an empty one, so the view can show an
                            // empty state without its own null check.
                            if (schoolAssignedList == null) {
                                schoolAssignedList = new ArrayList<>();
                            }
                            mView.updateView(schoolAssignedList);
                        } else {
                            // On a failure status the view is not updated, so it keeps its
                            // previous list while the server's message is shown.
                            MyApp.getInstance().ShowToast(baseResult.msg);
                        }
                    }
                });
    }
}
