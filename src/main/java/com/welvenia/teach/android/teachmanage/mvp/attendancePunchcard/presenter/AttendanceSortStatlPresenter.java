/*
 * Builds the query for a department's categorised attendance statistics and returns the decoded
 * user-category data to the view. The optional user id and date go into the map only when
 * non-empty. The tab index is remapped to the server's type code. Request errors go through the
 * base observer handling and are then reported to the view through onDataError.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceSortStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class AttendanceSortStatlPresenter extends BasePresenter<IAttendanceSortStatisticsContract.View> implements IAttendanceSortStatisticsContract.Presenter {
    @Override
    public void getSortCategory(String userId, String departId, int type, int stype, String date) {
        mView.showLoading("");
        Map<String,Object> params = new HashMap<>();
        // An empty or null user id is left out of the map instead of being sent as an empty value.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid",userId);
        }
        // departid is always put in the map, even when it is null.
        params.put("departid",departId);

        // map the tab position to the type value expected by the server
        if (type == 0) {
            type = 2;
        } else if (type ==1) {
            type = 0;
        } else if (type ==2) {
            type = 1;
        }
        // After remapping, tab 0 sends 2, tab 1 sends 0 and tab 2 sends 1; any other value, such
        // as 3, is sent unchanged.
        params.put("type",type);
        params.put("stype",stype);
        // A missing date leaves the key out of the map instead of sending an empty string.
        if(!TextUtils.isEmpty(date)){
            params.put("date",date);
        }
        XRetrofit.create(TeachApiService.class).getSortCategory(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CateGoryUserInfo>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<CateGoryUserInfo> baseResult) {
                        // The loader is hidden before the status check, so it closes on every
                        // handled response.
                        mView.hideLoading();
                        if (baseResult != null && baseResult.status == 200) {
                            CateGoryUserInfo bean = baseResult.data;
                            mView.getSortCategory(bean);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and only then is the view told that
                        // the data failed.
                        super.onError(e);
                        mView.onDataError();
                    }
                });
    }
}
