/*
 * Response wrapper that holds a package-private list of LearnChoose entries in data, alongside the
 * fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class LearnChooseBean extends BaseData implements Serializable {

    List<LearnChoose> data;

    public List<LearnChoose> getData() {
        return data;
    }

    public void setData(List<LearnChoose> data) {
        this.data = data;
    }
}
