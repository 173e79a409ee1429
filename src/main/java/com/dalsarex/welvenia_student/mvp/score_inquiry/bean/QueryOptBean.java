/*
 * Carries the two lists that one exam-type response returns together, exam types and courses;
 * QuerySubjectPresenter.queryExamType splits them into two separate view callbacks.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;
import java.util.List;

public class QueryOptBean implements Serializable {

    private List<ExamTypeBean> etype;
    private List<QuerySubjectBean> course;

    public List<ExamTypeBean> getEtype() {
        return etype;
    }

    public void setEtype(List<ExamTypeBean> etype) {
        this.etype = etype;
    }

    public List<QuerySubjectBean> getCourse() {
        return course;
    }

    public void setCourse(List<QuerySubjectBean> course) {
        this.course = course;
    }
}
