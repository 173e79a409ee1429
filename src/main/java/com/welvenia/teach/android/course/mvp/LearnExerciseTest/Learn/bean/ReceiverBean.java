/*
 * Wraps a list of ClassStudentBean on BaseData. Unlike SearchResult, which holds the same type,
 * the list starts empty rather than null, so getData gives a usable list until setData replaces
 * it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiverBean extends BaseData implements Serializable {


    /**
     * classid :
     * classname : 所在班级名称
     * studentid :
     * studentname : 学生姓名
     */
    private List<ClassStudentBean> data= new ArrayList<>();

    public List<ClassStudentBean> getData() {
        return data;
    }

    public void setData(List<ClassStudentBean> data) {
        this.data = data;
    }
}
