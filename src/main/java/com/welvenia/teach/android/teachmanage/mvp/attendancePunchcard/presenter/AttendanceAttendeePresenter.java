/*
 * Feeds a view that picks attendees for an attendance group. requestTeacherData loads department
 * lists from the shared ApiService, and checkgroup sends a CheckgroupBean to TeachApiService and
 * returns repeat data. Both hand the whole BaseResponse to the view, so checking the status is
 * left to the view's callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceAttendeeContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.List;

public class AttendanceAttendeePresenter extends BasePresenter<IAttendanceAttendeeContract.View> implements IAttendanceAttendeeContract.Presenter{

    @Override
    public void requestTeacherData(String rid) {
        // Loading is shown here and this presenter does not hide it, so teacherDataCallback
        // receives the response while the indicator is still up.
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(rid)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> data) {
                        Gson gson = new Gson();
                        String s = gson.toJson(data);
                        mView.teacherDataCallback(data);
                    }
                });
    }

    @Override
    public void checkgroup(CheckgroupBean bean) {
        // No loading is shown for this check; the observer gets the flags true, true, and the full
        // response goes to repeateData unchecked.
        XRetrofit.create(TeachApiService.class).checkgroup(bean).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<RepeateDataBean>>(true,true) {
            @Override
            protected void onResult(BaseResponse<RepeateDataBean> data) {
                mView.repeateData(data);
            }
        });
    }
}
