/*
 * Holds a list of StudyWaiverLearnBean entries as a BaseData payload; as those entries have no
 * fields, only the list's length carries data.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class StudyWaiverLearnData extends BaseData {
    List<StudyWaiverLearnBean> data;

    public List<StudyWaiverLearnBean> getData() {
        return data;
    }

    public void setData(List<StudyWaiverLearnBean> data) {
        this.data = data;
    }
}
