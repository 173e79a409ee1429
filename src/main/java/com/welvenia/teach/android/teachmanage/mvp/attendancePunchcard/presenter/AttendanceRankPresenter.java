/*
 * Loads the attendance ranking summary for a parameter map built by the caller and hands the
 * decoded ranking data to the view. The presenter adds nothing to the map, so every filter comes
 * from the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceRankContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

public class AttendanceRankPresenter extends BasePresenter<IAttendanceRankContract.View> implements IAttendanceRankContract.Presenter {
    @Override
    public void getAttendanceRankList(Map<String,Object> params) {
        // The loading indicator is opened before the request is built.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getCheckinSummaryRank(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendanceRankData>>(true,false) {
                    @Override
                    protected void onResult(BaseResponse<AttendanceRankData> baseResult) {
                        // A null response is guarded here, but a 200 response with null data is
                        // still passed to the view as null.
                        if (baseResult != null && baseResult.status == 200) {
                            AttendanceRankData data = baseResult.data;
                            mView.setAttendanceRankList(data);
                        }
                    }
                });
    }
}
