package com.dalsarex.welvenia_student.mvp.self_growth.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.self_growth.SelfGrowthContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.Map;

/**
 * Requests audio playback data for one id. The parameter map is turned into a request body and
 * sent together with the id. The response type Mp3Data itself carries status and msg, and is
 * passed to the view whole on success. Any other status, or a thrown error, goes to the view's
 * error method with a message.
 */
public class SelfGrowthPresenter extends BasePresenter<SelfGrowthContract.View> implements SelfGrowthContract.Presenter {

    @Override
    public void getSoundDailyMp3Play(String id, Map<String, Object> map) {
        XRetrofit.create(StuApiService.class)
                .getSoundDailyMp3Play(id,  XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.<Mp3Data>observable())
                .subscribe(new ResultObserver<Mp3Data>() {
                    @Override
                    protected void onResult(Mp3Data result) {

                        // Mp3Data is read directly for status and msg, with no BaseResponse
                        // wrapper, so the whole object reaches the view.
                        if (result != null && result.status == 200) {
                            mView.getSoundDailyMp3PlaySuccess(result);
                        } else {
                            mView.getSoundDailyMp3PlayError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // Failures reuse the error method with the exception's message. No loading
                        // indicator is involved.
                        mView.getSoundDailyMp3PlayError(ex.getMessage());
                    }
                });
    }
}
