/*
 * Presenter with two independent requests. One fetches a class list from the base library's
 * ApiService and the other fetches an entrance bean from StuApiService. Both compose
 * RxSchedulers.observable() and bindToLife() and subscribe with ResultObserver(true, true).
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IStuTeachingEducatingContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuEduIndexEntranceBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class StuTeachingEducatingPresenter extends BasePresenter<IStuTeachingEducatingContract.View> implements IStuTeachingEducatingContract.Presenter {
    @Override
    public void getTeacherClass() {
        // Passes null as the loading text, where the other presenters pass an empty string.
        mView.showLoading(null);
        // The class list comes from the base library's ApiService, not StuApiService, which
        // security below uses.
        XRetrofit.create(ApiService.class)
                .getClassListByTeacher()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        // Only response.data is forwarded, with no status check, whereas
                        // securityCallback below receives the whole response.
                        mView.setTeacherClass(response.data);
                    }
                });
    }

    @Override
    public void security() {
        XRetrofit.create(StuApiService.class)
                .security()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StuEduIndexEntranceBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<StuEduIndexEntranceBean> response) {
                        mView.securityCallback(response);
                    }
                });
    }
}
