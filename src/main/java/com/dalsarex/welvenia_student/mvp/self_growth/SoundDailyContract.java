/*
 * Pairs a presenter for the daily sound feature with a view that has a success and an error
 * callback for each request: the moral list, the "good" action, item details, MP3 playback data
 * and an audio-length update. Each presenter call is answered on the view by its matching Success
 * or Error method.
 */
package com.dalsarex.welvenia_student.mvp.self_growth;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.main.Model.ResultListData;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterDatas;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;

import java.util.List;
import java.util.Map;

public interface SoundDailyContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getSoundDailyMoralList(Map<String, Object> m1);

        void getSoundDailyGood(Map<String, Object> m1);

        void getSoundDailyDetails(Map<String, Object> m1);

        void getSoundDailyMp3Play(String lian, Map<String, Object> m1);

        /**
         * Takes two ints and a string for the audio-length update, and the outcome comes back
         * through getSoundDailyUpdateAudioLengthSuccess or getSoundDailyUpdateAudioLengthError.
         */
        void getSoundDailyUpdateAudioLength(int i, int length, String string);
    }

    interface View extends BaseContract.BaseView {

        void getSoundDailyMoralListSuccess(List<ResultListData> resultListData);

        void getSoundDailyMoralListError(String string);

        void getSoundDailyGoodSuccess(BaseResponse baseResponse);

        void getSoundDailyGoodError(String string);

        void getSoundDailyDetailsSuccess(LisenterDatas lisenterDatas);

        void getSoundDailyDetailsError(String string);

        void getSoundDailyMp3PlaySuccess(Mp3Data data);

        void getSoundDailyMp3PlayError(String string);

        void getSoundDailyUpdateAudioLengthSuccess(BaseResponse baseResponse);

        void getSoundDailyUpdateAudioLengthError(String string);
    }

}
