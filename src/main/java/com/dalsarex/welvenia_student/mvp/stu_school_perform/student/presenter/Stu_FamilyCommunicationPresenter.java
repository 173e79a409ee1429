/*
 * Presenter that loads the family communication list and marks an item as read, passing each whole
 * BaseResponse to the view. Neither request uses the view's bindToLife() transformer, touches
 * loading state or overrides onError, so failures get only ResultObserver's default handling.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IFamilyCommunicationContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

public class Stu_FamilyCommunicationPresenter extends BasePresenter<Stu_IFamilyCommunicationContract.View> implements Stu_IFamilyCommunicationContract.Presenter {

    /**
     * The filter map is sent as given. The view receives the response itself, not its data, and
     * gets no callback on failure.
     */
    @Override
    public void getFamilyCommunicationList(Map<String, Object> map) {
        XRetrofit.create(StuApiService.class)
                .getFamilyCommunicationList(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FamilyCommunincationBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FamilyCommunincationBean>> response) {
                        mView.familyCommunicationListCallback(response);
                    }
                });
    }

    /**
     * Only the id is sent, and readCallback gets the raw BaseResponse with no null check.
     */
    @Override
    public void read(String id) {
        XRetrofit.create(StuApiService.class)
                .read(id)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.readCallback(response);
                    }
                });
    }
}
