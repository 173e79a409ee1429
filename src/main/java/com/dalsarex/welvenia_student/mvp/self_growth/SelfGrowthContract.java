/*
 * Pairs a presenter that asks for MP3 playback data, given a string and a parameter map, with a
 * view that gets the resulting Mp3Data or an error string.
 */
package com.dalsarex.welvenia_student.mvp.self_growth;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;

import java.util.Map;

public interface SelfGrowthContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getSoundDailyMp3Play(String lian, Map<String, Object> m1);
    }

    interface View extends BaseContract.BaseView {

        void getSoundDailyMp3PlaySuccess(Mp3Data data);

        void getSoundDailyMp3PlayError(String string);

    }

}
