/*
 * Backs the rule-editing screen: it fetches the attendance check groups to choose from and saves a
 * rule that the caller builds as a parameter map. Each call forwards a result to the view only on
 * status 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ICardReplaceRulesContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class CardReplaceRulesPresenter extends BasePresenter<ICardReplaceRulesContract.View> implements ICardReplaceRulesContract.Presenter {


    @Override
    public void getAttendanceCheckgroupList() {
        // The request takes no arguments, so the group list is whatever the server returns for the
        // current session.
        XRetrofit.create(TeachApiService.class).getAttendanceCheckgroupList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckGroupListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CheckGroupListBean>> baseResult) {
                        // On success a null list is passed through unchanged.
                        if (baseResult != null && baseResult.status== 200) {
                            List<CheckGroupListBean> result = baseResult.data;
                            mView.setAttendanceGropList(result);
                        }
                    }
                });
    }

    @Override
    public void submitCardReplaceRules(Map<String, Object> params) {
        // The map is sent as given; the presenter adds no fields and validates none.
        XRetrofit.create(TeachApiService.class).attendanceRepairruleSave(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResult) {
                        // Only success is reported, always with true, so on a failed save the view
                        // gets no callback.
                        if (baseResult != null && baseResult.status== 200) {
                            mView.submitCardReplaceRulesResult(true);
                        }
                    }
                });
    }
}
