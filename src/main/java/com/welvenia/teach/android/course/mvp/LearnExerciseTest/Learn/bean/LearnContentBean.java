/*
 * Serializable wrapper holding a list of LearnCourse tree nodes on top of BaseData; the list is
 * null until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class LearnContentBean extends BaseData implements Serializable{
    private List<LearnCourse> data;

    public List<LearnCourse> getData() {
        return data;
    }

    public void setData(List<LearnCourse> data) {
        this.data = data;
    }
}
