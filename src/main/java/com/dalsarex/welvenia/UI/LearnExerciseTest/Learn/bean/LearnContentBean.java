/*
 * Response wrapper that holds a private list of LearnCourse entries in data, alongside the fields
 * inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class LearnContentBean extends BaseData implements Serializable {

    private List<LearnCourse> data;

    public List<LearnCourse> getData() {
        return data;
    }

    public void setData(List<LearnCourse> data) {
        this.data = data;
    }
}
