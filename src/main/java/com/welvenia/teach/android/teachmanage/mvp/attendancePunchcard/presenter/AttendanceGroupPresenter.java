/*
 * Fetches the attendance group list for a caller-built query map and hands it to the view. The
 * loading indicator is shown only when pageType is 1, and it is hidden on every result. A status
 * of 200 passes the list on, with null replaced by an empty list so the view never receives null.
 * Any other status shows the server's message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceGroupContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceGroupItemBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceGroupPresenter extends BasePresenter<IAttendanceGroupContract.View> implements IAttendanceGroupContract.Presenter {

    @Override
    public void queryAttendanceGroupList(Map<String, Object> map, int pageType) {
        // Other pageType values load without showing the indicator, although hideLoading is still
        // called when the result comes back.
        if (pageType == 1) {
            mView.showLoading("加载中");
        }
        XRetrofit.create(TeachApiService.class)
                .queryAttendanceGroupList(map)
                .compose(RxSchedulers.<BaseResponse<List<AttendanceGroupItemBean>>>observable())
                .compose(mView.<BaseResponse<List<AttendanceGroupItemBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AttendanceGroupItemBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<AttendanceGroupItemBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<AttendanceGroupItemBean> data = response.data;
                            // Substituting an empty list lets the view clear its rows instead of
                            // handling null.
                            if (data == null) data = new ArrayList<>();
                            mView.updateView(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
