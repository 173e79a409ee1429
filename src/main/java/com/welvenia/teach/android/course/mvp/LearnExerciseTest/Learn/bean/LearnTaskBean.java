/*
 * Serializable wrapper holding a list of LearnTask on top of BaseData; the package-private list is
 * null until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class LearnTaskBean extends BaseData implements Serializable{

    List<LearnTask> data;

    public List<LearnTask> getData() {
        return data;
    }

    public void setData(List<LearnTask> data) {
        this.data = data;
    }
}
