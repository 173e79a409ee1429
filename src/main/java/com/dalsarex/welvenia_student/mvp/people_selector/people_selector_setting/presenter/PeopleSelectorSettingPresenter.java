/*
 * Fetches the people-selector setting list from StuApiService and reports the outcome to the bound
 * view through one callback, mView.peopleSelectoSetting. The request runs on the schedulers set by
 * RxSchedulers.observable() and is bound to the view with bindToLife. Whether the response
 * succeeds, fails or errors, the view always receives the same three values: a success flag, a
 * message, and either the list or null.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.PeopleSelectorSettingContract;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class PeopleSelectorSettingPresenter extends BasePresenter<PeopleSelectorSettingContract.View>
        implements PeopleSelectorSettingContract.Presenter {

    @Override
    public void peopleSelectoSetting() {
        XRetrofit.create(StuApiService.class)
                .peopleSelectoSetting()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PeopleSelectorSettingBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<PeopleSelectorSettingBean>> data) {
                        // The list is passed only when success() is true, so the view gets null on
                        // a failed response even if the data field was filled.
                        mView.peopleSelectoSetting(data.success(), data.msg,
                                data.success() ? data.data : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. The view then gets false and the exception
                        // message, which may itself be null.
                        super.onError(e);
                        mView.peopleSelectoSetting(false, e.getMessage(), null);
                    }
                });
    }
}
