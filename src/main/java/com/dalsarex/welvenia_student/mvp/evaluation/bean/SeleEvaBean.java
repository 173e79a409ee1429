package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of the course/club selector: the majors (or clubs) with their classes and subjects.
 */
public class SeleEvaBean extends BaseData {
    /**
     * Null unless set, so check it before building the selector tree from it.
     */
    private List<MajorMultiItemBean> data;

    public List<MajorMultiItemBean> getData() {
        return data;
    }

    public void setData(List<MajorMultiItemBean> data) {
        this.data = data;
    }
}
