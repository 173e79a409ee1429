package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of the teacher search of a personal evaluation.
 */
public class SearchIndividuationBean extends BaseData {
    /**
     * Null until set or filled from the reply, so check it before iterating.
     */
    private List<TeacherBean> data;

    public List<TeacherBean> getData() {
        return data;
    }

    public void setData(List<TeacherBean> data) {
        this.data = data;
    }
}
