/*
 * Serializable wrapper holding a list of LearnChoose on top of BaseData; the package-private list
 * is null until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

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
