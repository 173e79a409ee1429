/*
 * Fetches attendance time-calculation detail for one staff member over a date range with a status
 * filter, and passes the parsed bean to the view. The request is bound to the view through
 * bindToLife, and a loading indicator covers it.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.ICalculationDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class CalculationDetailPresenter extends BasePresenter<ICalculationDetailContract.View>
        implements ICalculationDetailContract.Presenter {
    @Override
    public void getAttendanceTimeDetail(String sdate, String edate, String staff_id, int status) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).attendanceTimeDetail(sdate, edate, staff_id, status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CalculationDetailBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<CalculationDetailBean> response) {
                        // The indicator is hidden before the status check, so it clears for every
                        // result. A status other than 200 produces no view callback and no toast.
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.setAttendanceTimeDetail(response.data);
                        }
                    }

                });
    }
}
