package com.dalsarex.welvenia_student.mvp.self_growth.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.main.Model.ResultListData;
import com.dalsarex.welvenia_student.mvp.self_growth.SoundDailyContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterDatas;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

/**
 * Backs the daily audio screen with five independent requests. They fetch details, fetch playback
 * data for one id, list entries, send a "good" action, and report an audio length. Each one
 * follows the same pattern: status 200 on a non-null response calls the matching success method,
 * any other status calls the matching error method with the server message, and a thrown error
 * calls that same error method with the exception's message. None of them shows a loading
 * indicator, and they share no state apart from the view.
 */
public class SoundDailyPresenter extends BasePresenter<SoundDailyContract.View> implements SoundDailyContract.Presenter {

    @Override
    public void getSoundDailyDetails(Map<String, Object> map) {

        // The map is passed unchanged to the service, and only the data field of the response
        // reaches the view.
        XRetrofit.create(StuApiService.class)
                .getSoundDailyDetails(map)
                .compose(RxSchedulers.<BaseResponse<LisenterDatas>>observable())
                .subscribe(new ResultObserver<BaseResponse<LisenterDatas>>() {
                    @Override
                    protected void onResult(BaseResponse<LisenterDatas> result) {

                        if (result != null && result.status == 200) {
                            mView.getSoundDailyDetailsSuccess(result.data);
                        } else {
                            // A non-200 status goes to the details error method with the server's
                            // message.
                            mView.getSoundDailyDetailsError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                            // Request or parsing failures use the same error method, with the
                            // exception's message.
                            mView.getSoundDailyDetailsError(ex.getMessage());

                    }
                });
    }

    @Override
    public void getSoundDailyMp3Play(String id, Map<String, Object> map) {
        // The same request and handling as in SelfGrowthPresenter: the map becomes a request body,
        // and the whole Mp3Data goes to the view on success.
        XRetrofit.create(StuApiService.class)
                .getSoundDailyMp3Play(id, XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.<Mp3Data>observable())
                .subscribe(new ResultObserver<Mp3Data>() {
                    @Override
                    protected void onResult(Mp3Data result) {

                        if (result != null && result.status == 200) {
                            mView.getSoundDailyMp3PlaySuccess(result);
                        } else {
                            mView.getSoundDailyMp3PlayError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                            mView.getSoundDailyMp3PlayError(ex.getMessage());

                    }
                });
    }

    @Override
    public void getSoundDailyMoralList(Map<String, Object> map) {

        // The list type comes from the main module's model. result.data is delivered as received,
        // without checking whether it is empty.
        XRetrofit.create(StuApiService.class)
                .getSoundDailyMoralList(map)
                .compose(RxSchedulers.<BaseResponse<List<ResultListData>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<ResultListData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultListData>> result) {

                        if (result != null && result.status == 200) {
                            mView.getSoundDailyMoralListSuccess(result.data);
                        } else {
                            mView.getSoundDailyMoralListError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // Failures of the list request go to the list error method with the
                        // exception's message.
                        mView.getSoundDailyMoralListError(ex.getMessage());
                    }
                });
    }

    @Override
    public void getSoundDailyGood(Map<String, Object> map) {
        // Only the status matters here. On success the whole response is handed to the view, not a
        // data field.
        XRetrofit.create(StuApiService.class)
                .getSoundDailyGood(map)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        if (result != null && result.status == 200) {
                            mView.getSoundDailyGoodSuccess(result);
                        } else {
                            mView.getSoundDailyGoodError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // A failed request uses the same error method, with the exception's
                        // message.
                        mView.getSoundDailyGoodError(ex.getMessage());
                    }
                });
    }

    @Override
    public void getSoundDailyUpdateAudioLength(int type, int base, String audioName) {
        // type, base and audioName are passed to the service as separate arguments, not as a map,
        // with no checks here.
        XRetrofit.create(StuApiService.class)
                .getSoundDailyUpdateAudioLength(type, base,  audioName)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        if (result != null && result.status == 200) {
                            // The whole response is passed on success, the same as the "good" call
                            // above.
                            mView.getSoundDailyUpdateAudioLengthSuccess(result);
                        } else {
                            mView.getSoundDailyUpdateAudioLengthError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // Failures go to the audio-length error method with the exception's
                        // message.
                        mView.getSoundDailyUpdateAudioLengthError(ex.getMessage());
                    }
                });
    }
}
