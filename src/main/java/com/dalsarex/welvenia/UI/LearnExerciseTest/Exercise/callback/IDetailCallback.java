/*
 * Two hooks an implementer supplies: callback takes a QuestionParseData, and homworkCallback takes
 * a HomeWorkSubInfoBean.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback;

import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionParseData;

public interface IDetailCallback {

    void callback(QuestionParseData parseData);

    void homworkCallback(HomeWorkSubInfoBean infoBean);
}
