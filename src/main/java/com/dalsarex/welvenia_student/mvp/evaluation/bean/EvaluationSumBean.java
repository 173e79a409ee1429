/*
 * Summary block of an evaluation report: three SumEvaluationRowBean rows for teacher, course and
 * eclass, min and max entries, and an average. ReportEvaResultBean holds one of these as its sum
 * field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaluationSumBean implements Serializable {
    /**
     * teacher : {"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343.0,"rankNo":3}
     * course : {"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343.0,"rankNo":3}
     * eclass : {"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343.0,"rankNo":3}
     * min : {"id":9}
     * max : {"id":1}
     * avg : 450
     */

    private SumEvaluationRowBean teacher;
    private SumEvaluationRowBean course;
    private SumEvaluationRowBean eclass;
    /**
     * min and max are SumEvaMaxMinBean; in the Javadoc sample each carries only an id field, 9 for
     * min and 1 for max.
     */
    private SumEvaMaxMinBean min;
    private SumEvaMaxMinBean max;
    /**
     * avg is a String although the sample shows the number 450, so arithmetic on it needs parsing
     * first, and a missing value stays null.
     */
    private String avg;

    public SumEvaluationRowBean getTeacher() {
        return teacher;
    }

    public void setTeacher(SumEvaluationRowBean teacher) {
        this.teacher = teacher;
    }

    public SumEvaluationRowBean getCourse() {
        return course;
    }

    public void setCourse(SumEvaluationRowBean course) {
        this.course = course;
    }

    public SumEvaluationRowBean getEclass() {
        return eclass;
    }

    public void setEclass(SumEvaluationRowBean eclass) {
        this.eclass = eclass;
    }

    public SumEvaMaxMinBean getMin() {
        return min;
    }

    public void setMin(SumEvaMaxMinBean min) {
        this.min = min;
    }

    public SumEvaMaxMinBean getMax() {
        return max;
    }

    public void setMax(SumEvaMaxMinBean max) {
        this.max = max;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }
}
